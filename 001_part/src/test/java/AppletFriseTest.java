import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.awt.Window;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Test;

/** AppletFrise lancee par l'hote d'applets, hors du fil des evenements, avec les parametres de la page. */
public class AppletFriseTest {

  @After
  public void fermer() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      for (Window fenetre : Window.getWindows()) {
        fenetre.dispose();
      }
    });
  }

  @Test
  public void lancementCommeApplet() throws Exception {
    LanceurApplet.main(new String[] {"AppletFrise", "Bouton=oui"});
    assertNull(FriseTest.fenetreOuverte());
    LanceurApplet.main(new String[] {"AppletFrise"});
    Frise frise = FriseTest.fenetreOuverte();
    assertNotNull(frise);
    assertEquals(JFrame.DISPOSE_ON_CLOSE, frise.getDefaultCloseOperation());
  }
}
