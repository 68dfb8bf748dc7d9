import javax.swing.JApplet;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

/**
 * Classe pour executer Frise comme une applet
 */
public class AppletFrise extends JApplet {

   String parametreBouton = null;   // le parametre indiquant si un bouton doit etre affiche

   /**
    * On initialise la fenetre
    */
    public void init(){
      JRootPane rootPane = this.getRootPane();
      rootPane.putClientProperty("defeatSystemEventQueueCheck", Boolean.TRUE);
      parametreBouton = this.getParameter("Bouton");
      // Frise starts unless the Bouton parameter is exactly "oui"; a missing parameter also starts
      // it.
      if ((parametreBouton == null) || (!parametreBouton.equals("oui"))) {executionBouton();}
   }

   /**
    * On execute Frise comme une applet
    */
   public void executionBouton() {
      // invokeAndWait holds init until the window is built on the event dispatch thread; a failure
      // makes init fail with its cause.
      try { SwingUtilities.invokeAndWait(new Runnable(){
         public void run()  {
            Frise.executer(true);            // on execute 
         }});
      } catch (Exception e) {
        throw new RuntimeException("Problemes en creant l'applet", e);
     }
  }
}
