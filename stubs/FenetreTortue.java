/*
 * Stand-in for the class FenetreTortue of the turtle-graphics teaching library that Frise is
 * written for (no registry serves it), written from what Frise calls: a window with two lines of
 * sliders above a graphic zone. Zone coordinates have their origin at the zone's centre, x to the
 * right and y upward: the point (x, y) is pixel column x + W/2, row H/2 - y.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;

public class FenetreTortue extends JFrame {

  /** glissieres declarees pour la prochaine fenetre, numerotees a partir de 1 dans l'ordre d'ajout */
  private static List<JSlider> glissieres = new ArrayList<>();
  private static JPanel ligne1 = new JPanel();
  private static JPanel ligne2 = new JPanel();
  private static FenetreTortue derniereFenetre;

  private final List<JSlider> mesGlissieres = glissieres;
  private final JPanel zone;
  private BufferedImage ecran;

  public FenetreTortue(int l, int h, String titre, String[] nomsBoutons1, String[] nomsBoutons2,
                       String[][] menus, boolean avecTexte) {
    super(titre);
    for (int i = 0; i < mesGlissieres.size(); i++) {
      int numero = i + 1;
      mesGlissieres.get(i).addChangeListener(e -> actionGlissiere(numero, valeurGlissiere(numero)));
    }
    JPanel lignes = new JPanel(new GridLayout(2, 1));
    lignes.add(ligne1);
    lignes.add(ligne2);
    zone = new JPanel() {
      protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.drawImage(ecran(), 0, 0, null);
      }
    };
    zone.addComponentListener(new ComponentAdapter() {
      public void componentResized(ComponentEvent e) {
        actionTailleChange();
      }
    });
    add(lignes, BorderLayout.NORTH);
    add(zone, BorderLayout.CENTER);
    setSize(l, h);
    derniereFenetre = this;
    setVisible(true);
  }

  public static void initGlissieres() {
    glissieres = new ArrayList<>();
    ligne1 = new JPanel();
    ligne2 = new JPanel();
  }

  public static void ajouterGlissiereLigne1(String nom, int min, int max, int valeur, int decimales) {
    ajouterGlissiere(ligne1, nom, min, max, valeur, decimales);
  }

  public static void ajouterGlissiereLigne2(String nom, int min, int max, int valeur, int decimales) {
    ajouterGlissiere(ligne2, nom, min, max, valeur, decimales);
  }

  private static void ajouterGlissiere(JPanel ligne, String nom, int min, int max, int valeur, int decimales) {
    JSlider glissiere = new JSlider(min, max, valeur);
    JLabel etiquette = new JLabel();
    Runnable montrer = () -> etiquette.setText(String.format("%s : %." + decimales + "f", nom, (double) glissiere.getValue()));
    montrer.run();
    glissiere.addChangeListener(e -> montrer.run());
    ligne.add(etiquette);
    ligne.add(glissiere);
    glissieres.add(glissiere);
  }

  /** comme une application, fermer la fenetre termine le programme ; comme une applet, elle est seulement fermee */
  public static void faireApplet(boolean applet) {
    derniereFenetre.setDefaultCloseOperation(applet ? DISPOSE_ON_CLOSE : EXIT_ON_CLOSE);
  }

  public double valeurGlissiere(int n) {
    return mesGlissieres.get(n - 1).getValue();
  }

  public static int valEnt(double valeur) {
    return (int) Math.round(valeur);
  }

  private void actionGlissiere(int numero, double valeur) {
    switch (numero) {
      case 1: actionGlissiere1(valeur); break;
      case 2: actionGlissiere2(valeur); break;
      case 3: actionGlissiere3(valeur); break;
      default: break;
    }
  }

  public void actionGlissiere1(double val) {
  }

  public void actionGlissiere2(double val) {
  }

  public void actionGlissiere3(double val) {
  }

  public void actionTailleChange() {
  }

  /** Frise ne dessine pas avec la tortue : aucune position a tenir */
  public void centreTortue() {
  }

  public int largeurZoneGraphique() {
    return zone.getWidth();
  }

  public int hauteurZoneGraphique() {
    return zone.getHeight();
  }

  public ImageMemoire chargerImage(String chemin) {
    try {
      BufferedImage lue = ImageIO.read(new File(chemin));
      if (lue == null) {
        throw new IOException("format d'image inconnu");
      }
      ImageMemoire image = new ImageMemoire(lue.getWidth(), lue.getHeight());
      Graphics2D g = image.createGraphics();
      g.drawImage(lue, 0, 0, null);
      g.dispose();
      return image;
    } catch (IOException e) {
      throw new UncheckedIOException(chemin, e);
    }
  }

  public int largeurImage(ImageMemoire image) {
    return image.getWidth();
  }

  public int hauteurImage(ImageMemoire image) {
    return image.getHeight();
  }

  /** dessine l'image a la taille l x h, son coin haut gauche en (x, y) */
  public void afficherImage(ImageMemoire image, int x, int y, int l, int h) {
    dessiner(g -> g.drawImage(image, colonne(x), rangee(y), l, h, null));
  }

  public void ecrisGraphique(int x, int y, String texte) {
    dessiner(g -> {
      g.setColor(Color.BLACK);
      g.drawString(texte, colonne(x), rangee(y));
    });
  }

  public void videGraphique() {
    dessiner(g -> {
      g.setColor(Color.WHITE);
      g.fillRect(0, 0, ecran.getWidth(), ecran.getHeight());
    });
  }

  /** une nouvelle image l x h de ce que montre la zone, (x, y) en coin haut gauche */
  public ImageMemoire copierImageEcran(int x, int y, int l, int h) {
    ImageMemoire copie = new ImageMemoire(l, h);
    Graphics2D g = copie.createGraphics();
    g.drawImage(ecran(), -colonne(x), -rangee(y), null);
    g.dispose();
    return copie;
  }

  private int colonne(int x) {
    return x + largeurZoneGraphique() / 2;
  }

  private int rangee(int y) {
    return hauteurZoneGraphique() / 2 - y;
  }

  private void dessiner(Consumer<Graphics2D> dessin) {
    Graphics2D g = ecran().createGraphics();
    dessin.accept(g);
    g.dispose();
    zone.repaint();
  }

  /** l'image de la zone, a la taille de la zone ; quand celle-ci change, le dessin garde son centre */
  private BufferedImage ecran() {
    int l = Math.max(1, largeurZoneGraphique());
    int h = Math.max(1, hauteurZoneGraphique());
    if (ecran == null || ecran.getWidth() != l || ecran.getHeight() != h) {
      BufferedImage nouvelEcran = new BufferedImage(l, h, BufferedImage.TYPE_INT_RGB);
      Graphics2D g = nouvelEcran.createGraphics();
      g.setColor(Color.WHITE);
      g.fillRect(0, 0, l, h);
      if (ecran != null) {
        g.drawImage(ecran, l / 2 - ecran.getWidth() / 2, h / 2 - ecran.getHeight() / 2, null);
      }
      g.dispose();
      ecran = nouvelEcran;
    }
    return ecran;
  }
}
