/*
 * Tests drive the Frise window the way a user would: each test launches it, finds its sliders by
 * walking the content pane, moves them on the event thread, then samples single pixels of the
 * graphic zone and compares each with the top-left pixel of a file under Images/. The field frise
 * holds the window found after launch. fermer disposes every window after each test, so the next
 * launch's search finds only the new one. Pixel sampling converts top-left offsets into the zone's
 * centred, y-upward coordinates.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Test;

/** Les jobs de Frise, lancee comme le fait main ; les couleurs attendues sont lues dans Images/. */
public class FriseTest {

  private Frise frise;

  @After
  public void fermer() throws Exception {
    // invokeAndWait makes teardown finish on the event thread before the next test starts looking
    // for windows.
    SwingUtilities.invokeAndWait(() -> {
      for (Window fenetre : Window.getWindows()) {
        fenetre.dispose();
      }
    });
  }

  /** la fenetre "Les frises" ouverte, ou null */
  private static Frise fenetreOuverte() {
    for (Window fenetre : Window.getWindows()) {
      // Disposed windows can still be listed by getWindows, so only displayable ones count.
      if (fenetre instanceof Frise && fenetre.isDisplayable()) {
        assertEquals("Les frises", ((Frise) fenetre).getTitle());
        return (Frise) fenetre;
      }
    }
    return null;
  }

  private void lancer() throws Exception {
    // executer(false) builds the window on the event thread; invokeAndWait returns only after
    // that, so the window can be found right away.
    SwingUtilities.invokeAndWait(() -> Frise.executer(false));
    frise = fenetreOuverte();
    assertNotNull(frise);
  }

  private static void glissieres(Container conteneur, List<JSlider> trouvees) {
    // The search is depth-first in component order, and glissiere numbers the sliders from 1 in
    // that order.
    for (Component composant : conteneur.getComponents()) {
      if (composant instanceof JSlider) {
        trouvees.add((JSlider) composant);
      } else if (composant instanceof Container) {
        glissieres((Container) composant, trouvees);
      }
    }
  }

  private JSlider glissiere(int n) {
    List<JSlider> trouvees = new ArrayList<>();
    glissieres(frise.getContentPane(), trouvees);
    // A number below 1 or above the slider count throws IndexOutOfBoundsException.
    return trouvees.get(n - 1);
  }

  /** place les glissieres image, type, repetitions comme l'utilisateur */
  private void regler(int image, int type, int repetitions) throws Exception {
    // Each setValue fires the slider's change listeners, so the drawing is redone after each step,
    // in the order image, type, repetitions.
    SwingUtilities.invokeAndWait(() -> {
      glissiere(1).setValue(image);
      glissiere(2).setValue(type);
      glissiere(3).setValue(repetitions);
    });
  }

  /** couleur du point (dx, dy) compte depuis le coin haut gauche de la zone, x a droite, y vers le bas */
  private int couleur(int dx, int dy) throws Exception {
    int[] rgb = new int[1];
    // Offsets are measured from the zone's top-left corner; for an 800 by 600 zone, (100, 40)
    // becomes x = -400 + 100 = -300 and y = 300 - 40 = 260.
    SwingUtilities.invokeAndWait(() -> rgb[0] = frise.copierImageEcran(
        -frise.largeurZoneGraphique() / 2 + dx, frise.hauteurZoneGraphique() / 2 - dy, 1, 1).getRGB(0, 0));
    // Masking drops alpha so screen and file colours compare equal.
    return rgb[0] & 0xFFFFFF;
  }

  private static int couleur(String image) throws Exception {
    // Only pixel (0, 0) of the file serves as the expected colour.
    return ImageIO.read(new File("Images/" + image)).getRGB(0, 0) & 0xFFFFFF;
  }

  private static final int BLANC = 0xFFFFFF;
  /** haut des motifs : 4 fois la hauteur de Image.bmp sous le haut de la zone */
  private static final int MOTIF = 200;

  @Test
  public void lancementCommeApplication() throws Exception {
    lancer();
    assertEquals(Frise.baseFenetre, frise.getWidth());
    assertEquals(Frise.hauteurFenetre, frise.getHeight());
    assertEquals(JFrame.EXIT_ON_CLOSE, frise.getDefaultCloseOperation());
    // Each row gives minimum, maximum and initial value for sliders 1, 2 and 3.
    int[][] bornes = {{1, 10, 1}, {0, 7, 0}, {1, 5, 1}};
    for (int n = 1; n <= 3; n++) {
      JSlider glissiere = glissiere(n);
      assertEquals(bornes[n - 1][0], glissiere.getMinimum());
      assertEquals(bornes[n - 1][1], glissiere.getMaximum());
      assertEquals(bornes[n - 1][2], glissiere.getValue());
    }
    // Sliders 1 and 2 share one line panel, while slider 3 sits in the other.
    assertEquals(glissiere(1).getParent(), glissiere(2).getParent());
    assertNotEquals(glissiere(1).getParent(), glissiere(3).getParent());
    assertEquals(couleur("Image.bmp"), couleur(100, 40));
    assertEquals(couleur("papillon/papillon.png"), couleur(300, 50));
  }

  /** AppletFrise lancee par l'hote d'applets, hors du fil des evenements, avec les parametres de la page */
  @Test
  public void lancementCommeApplet() throws Exception {
    // With the Bouton parameter set no window is expected; without it, one opens that only
    // disposes itself on close.
    LanceurApplet.main(new String[] {"AppletFrise", "Bouton=oui"});
    assertNull(fenetreOuverte());
    LanceurApplet.main(new String[] {"AppletFrise"});
    frise = fenetreOuverte();
    assertNotNull(frise);
    assertEquals(JFrame.DISPOSE_ON_CLOSE, frise.getDefaultCloseOperation());
  }

  @Test
  public void choixDuModele() throws Exception {
    lancer();
    regler(2, 1, 1);
    assertEquals(couleur("Image.bmp"), couleur(100, 40));
    assertEquals(couleur("dauphin/dauphin.png"), couleur(300, 50));
    assertEquals(couleur("dauphin/dauphin.png"), couleur(50, MOTIF + 50));
    regler(10, 1, 1);
    assertEquals(couleur("souris/souris.png"), couleur(300, 50));
  }

  @Test
  public void typesDeFrise() throws Exception {
    // par type : les tuiles de la rangee du haut, puis apres | celles de la rangee du bas
    String[] tuiles = {
      "",
      "papillon/papillon papillon/papillon",
      "papillon/papillon papillon/refl_verticale",
      "papillon/papillon|papillon/refl_horizontale",
      "papillon/papillon papillon/refl_horizontale",
      "papillon/papillon papillon/rot_180",
      "papillon/papillon papillon/refl_verticale|papillon/refl_horizontale papillon/rot_180",
      "papillon/papillon papillon/refl_verticale papillon/refl_horizontale papillon/rot_180"};
    lancer();
    for (int type = 0; type < tuiles.length; type++) {
      regler(1, type, 1);
      String[] rangees = tuiles[type].split("\\|");
      for (int rangee = 0; rangee < rangees.length; rangee++) {
        String[] noms = rangees[rangee].isEmpty() ? new String[0] : rangees[rangee].split(" ");
        // Tile rows are 100 pixels high from MOTIF, so this samples each tile's middle: row 1
        // gives y = 200 + 100 + 50 = 350.
        int y = MOTIF + 100 * rangee + 50;
        for (int i = 0; i < noms.length; i++) {
          assertEquals("type " + type, couleur(noms[i] + ".png"), couleur(100 * i + 50, y));
        }
        // The cell after the last tile must be white; for type 0 this checks x = 50.
        assertEquals("type " + type, BLANC, couleur(100 * noms.length + 50, y));
      }
    }
  }

  @Test
  public void repetitionDeLaFrise() throws Exception {
    lancer();
    regler(1, 1, 3);
    int papillon = couleur("papillon/papillon.png");
    // Type 1 has two tiles per repetition, so 3 repetitions fill six cells up to x = 600, leaving
    // x = 650 white.
    assertEquals(papillon, couleur(450, MOTIF + 50));
    assertEquals(papillon, couleur(550, MOTIF + 50));
    assertEquals(BLANC, couleur(650, MOTIF + 50));
    regler(1, 0, 3);
    // Type 0 draws nothing whatever the repetition count.
    assertEquals(BLANC, couleur(250, MOTIF + 50));
  }

  @Test
  public void changementDeTaille() throws Exception {
    lancer();
    int largeur = frise.largeurZoneGraphique();
    int hauteur = frise.hauteurZoneGraphique();
    SwingUtilities.invokeAndWait(() -> {
      frise.setSize(1000, 800);
      frise.validate();
    });
    // The zone is expected to take all of the window's growth.
    assertEquals(largeur + 150, frise.largeurZoneGraphique());
    assertEquals(hauteur + 100, frise.hauteurZoneGraphique());
    regler(2, 0, 1);
    assertEquals(couleur("Image.bmp"), couleur(100, 40));
    assertEquals(couleur("dauphin/dauphin.png"), couleur(300, 50));
  }
}
