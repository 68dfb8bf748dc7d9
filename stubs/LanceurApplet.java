/*
 * Stand-in for the applet host (a browser or an applet viewer), which Java 17 no longer has:
 * java LanceurApplet ClasseApplet [NOM=VALEUR ...] creates the applet, gives it an AppletStub
 * that answers the page's parameters, then calls init() and start() on the main thread.
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class LanceurApplet {

  public static void main(String[] args) throws Exception {
    Map<String, String> parametres = new HashMap<>();
    for (int i = 1; i < args.length; i++) {
      String[] nomValeur = args[i].split("=", 2);
      parametres.put(nomValeur[0], nomValeur.length > 1 ? nomValeur[1] : "");
    }
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return null; }
      public URL getCodeBase() { return null; }
      public String getParameter(String nom) { return parametres.get(nom); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int largeur, int hauteur) { }
    });
    applet.init();
    applet.start();
  }
}
