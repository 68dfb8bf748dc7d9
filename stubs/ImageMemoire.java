/*
 * Stand-in for the class ImageMemoire of the turtle-graphics teaching library that Frise is
 * written for (no registry serves it), written from what Frise calls: an image held in memory.
 */
import java.awt.image.BufferedImage;

public class ImageMemoire extends BufferedImage {

  public ImageMemoire(int largeur, int hauteur) {
    super(largeur, hauteur, BufferedImage.TYPE_INT_ARGB);
  }
}
