/*
 * Displays a reference image and a chosen motif in a turtle-graphics window, then builds a frieze
 * by placing the motif beside reflected or rotated versions loaded from the motif's own folder.
 * main schedules executer on the Swing event thread, which prepares the sliders, builds the window
 * and calls initialisation to resolve the working directory and draw the first images. Each slider
 * callback clears the drawing and rebuilds it from the current slider values, calling
 * affichageImage before typeFrise. The two share img, largeur, hauteur and pathImage, and
 * typeFrise needs pathImage to have been set by an earlier affichageImage call.
 */
import java.io.File;

import javax.swing.SwingUtilities;

public class Frise extends FenetreTortue {
// Constantes de Frise.
	public static int baseFenetre = 900; // Largeur de la fenetre en pixels.
	public static int hauteurFenetre = 900;// Hauteur de la fenetre en pixels.
	public static String titreFenetre = "Les frises"; // Titre de la fenetre.
	public static boolean zoneTexte = false; // Presence d'une zone de texte.
	// Les menus sont composes d'items. Ces items sont construits a partir d'une
	// liste.
	public static String[] nomsMenus1 = {};
	public static String[] nomsMenus2 = {};
	public static String[] nomsMenus3 = {};
	public static String[] nomsMenus4 = {};
	public static String[] nomsMenus5 = {};
	public static String[] nomsMenus6 = {};
	public static String[] nomsMenus7 = {};
	public static String[] nomsMenus8 = {};
	public static String nomsBoutonsLigne1[] = {};
	public static String nomsBoutonsLigne2[] = {};
// Les glissieres sont ajoutees ici.

	public static void ajoutDeGlissieres() {
		ajouterGlissiereLigne1("Choix d'image", 1, 10,1, 0);
		ajouterGlissiereLigne1("Type de frise", 0, 7,0, 0);
		ajouterGlissiereLigne2("Nombre de répétitions de la frise", 1, 10,1, 0);

	}


	// Ajoutez ici les variables globales.
	String strPath = "";
	/**
	 * Full path of the motif last chosen in affichageImage; typeFrise strips the file name to find
	 * the variant images.
	 */
	String pathImage = "";
	/**
	 * imgInit, largeurInit and hauteurInit describe the fixed reference image, while img, largeur
	 * and hauteur follow the chosen motif.
	 */
	ImageMemoire imgInit;
	ImageMemoire img;
	int largeurInit;
	int hauteurInit;
	int largeur;
	int hauteur;

	// Methodes de Frise.
	public void initialisation() {
		// If the directory cannot be resolved, the stack trace is printed and strPath stays empty,
		// so the image paths begin at \Images.
		try {
			File dir1 = new File(".");
			strPath = dir1.getCanonicalPath();
		} catch (Exception e) {
			e.printStackTrace();
			}
		 img = chargerImage(
				strPath + "\\Images\\papillon\\papillon.png");
		
		 imgInit = chargerImage(
	        	  	   	     strPath + "\\Images\\Image.bmp");
		
		largeurInit= largeurImage(imgInit);
		hauteurInit= hauteurImage(imgInit);
		largeur= largeurImage(img);
		hauteur= hauteurImage(img);	
		
		// Taking -largeurZoneGraphique()/2 as the left edge, a zone 900 wide with a reference 200
		// wide puts the motif at -450+200+50 = -200, leaving a 50-pixel gap after the reference.
		afficherImage(img, -largeurZoneGraphique() / 2+largeurInit+50, hauteurZoneGraphique()/2 ,largeur, hauteur);
		afficherImage(imgInit,-largeurZoneGraphique() / 2, hauteurZoneGraphique()/2-50 ,largeurInit, hauteurInit);
		
		
	}
	
	/**
	 * Maps a slider value to one motif file. Values 1 to 9 pick a named folder, and any other
	 * value falls to the default. The method reloads img, records pathImage, updates largeur and
	 * hauteur, and redraws the reference and the motif at the positions used in initialisation.
	 */
	public ImageMemoire affichageImage(int choixImage) {
		switch (choixImage) {
		case 1:
			img = chargerImage(
    			strPath + "\\Images\\papillon\\papillon.png");
			pathImage=strPath + "\\Images\\papillon\\papillon.png";
			break;
		case 2:
			img = chargerImage(
	    			strPath + "\\Images\\dauphin\\dauphin.png");
			pathImage=strPath + "\\Images\\dauphin\\dauphin.png";
			break;
		case 3:
			img = chargerImage(
	    			strPath + "\\Images\\oiseau\\oiseau.png");
			pathImage=strPath + "\\Images\\oiseau\\oiseau.png";
			break;
		case 4:
			img = chargerImage(
	    			strPath + "\\Images\\ours\\ours.png");
			pathImage=strPath + "\\Images\\ours\\ours.png";
			break;
		case 5:
			img = chargerImage(
	    			strPath + "\\Images\\vrille\\vrille.png");
			pathImage=strPath + "\\Images\\vrille\\vrille.png";
			break;
		case 6:
			img = chargerImage(
	    			strPath + "\\Images\\colère\\colère.png");
			pathImage=strPath + "\\Images\\colère\\colère.png";
			break;
		case 7:
			img = chargerImage(
	    			strPath + "\\Images\\rose\\rose.png");
			pathImage=strPath + "\\Images\\rose\\rose.png";
			break;
		case 8:
			img = chargerImage(
	    			strPath + "\\Images\\skieur\\skieur.png");
			pathImage=strPath + "\\Images\\skieur\\skieur.png";
			break;
		case 9:
			img = chargerImage(
	    			strPath + "\\Images\\sourire\\sourire.png");
			pathImage=strPath + "\\Images\\sourire\\sourire.png";
			break;
		default:
			img = chargerImage(
	    			strPath + "\\Images\\souris\\souris.png");
			pathImage=strPath + "\\Images\\souris\\souris.png";
			break;
		}
		largeur= largeurImage(img);
		hauteur= hauteurImage(img);		 
		afficherImage(imgInit,-largeurZoneGraphique() / 2, hauteurZoneGraphique()/2-50 ,largeurInit, hauteurInit);
		afficherImage(img, -largeurZoneGraphique() / 2+largeurInit+50, hauteurZoneGraphique()/2 ,largeur, hauteur);
		return img;
	}
	
	public void typeFrise(int choixFrise) {

		// Precondition: pathImage must contain a backslash. On its empty starting value,
		// lastIndexOf returns -1 and substring throws. Cutting at the last backslash keeps the
		// motif's folder, for example ...\Images\rose\rose.png becomes ...\Images\rose.
		int endIndex = pathImage.lastIndexOf('\\');
		String nouvPathImage = pathImage.substring(0, endIndex);
		
		// The folder was taken before this call, so it comes from the previous affichageImage. The
		// local img is the same object as the field img returned here.
		ImageMemoire img = affichageImage(valEnt(valeurGlissiere(1)));
		
		ImageMemoire img2 = chargerImage(nouvPathImage + "\\refl_horizontale.png");
		ImageMemoire img3 = chargerImage(nouvPathImage+"\\refl_verticale.png");
		ImageMemoire img4 = chargerImage(nouvPathImage+"\\rot_180.png");
		
		// Every layout starts the motif at the left edge on row y = hauteurZoneGraphique()/2 -
		// 4*hauteurInit, for example 400 - 4*50 = 0. Copies shift by largeur in x, and by hauteur
		// in y for the second row. A value of 0 draws no frieze beyond the redisplayed motif.
		switch (choixFrise) {
		case 0:
			
			break;
		case 1: //translation
			// Two plain copies, the second one motif width to the right.
			afficherImage(img, -largeurZoneGraphique()/2, hauteurZoneGraphique()/2-4*hauteurInit, largeur, hauteur);
			afficherImage(img,-largeurZoneGraphique()/2 + largeur, hauteurZoneGraphique()/2-4*hauteurInit, largeur, hauteur);
			break;
		case 2://reflexion horiz
			afficherImage(img, -largeurZoneGraphique()/2, hauteurZoneGraphique()/2-4*hauteurInit, largeur, hauteur);
			afficherImage(img3,-largeurZoneGraphique()/2 + largeur, hauteurZoneGraphique()/2-4*hauteurInit, largeur, hauteur);
			break;
		case 3:// reflexion verti
			afficherImage(img, -largeurZoneGraphique()/2, hauteurZoneGraphique()/2-4*hauteurInit, largeur, hauteur);
			// The second image sits directly under the motif, at the same x.
			afficherImage(img2,-largeurZoneGraphique()/2 , hauteurZoneGraphique()/2-4*hauteurInit-hauteur, largeur, hauteur);
			break;
		case 4:
			afficherImage(img, -largeurZoneGraphique()/2, hauteurZoneGraphique()/2-4*hauteurInit, largeur, hauteur);
			afficherImage(img2,-largeurZoneGraphique()/2 + largeur, hauteurZoneGraphique()/2-4*hauteurInit-hauteur, largeur, hauteur);
			break;
		case 5:
			afficherImage(img, -largeurZoneGraphique()/2, hauteurZoneGraphique()/2-4*hauteurInit, largeur, hauteur);
			afficherImage(img4,-largeurZoneGraphique()/2 + largeur, hauteurZoneGraphique()/2-4*hauteurInit, largeur, hauteur);
			
			break;
		case 6:
			// A 2 by 2 block: the original, refl_verticale to its right, refl_horizontale below it
			// and rot_180 below-right.
			afficherImage(img, -largeurZoneGraphique()/2, hauteurZoneGraphique()/2-4*hauteurInit, largeur, hauteur);
			afficherImage(img3,-largeurZoneGraphique()/2 + largeur, hauteurZoneGraphique()/2-4*hauteurInit, largeur, hauteur);
			afficherImage(img2,-largeurZoneGraphique()/2 , hauteurZoneGraphique()/2-4*hauteurInit-hauteur, largeur, hauteur);
			afficherImage(img4,-largeurZoneGraphique()/2 +largeur, hauteurZoneGraphique()/2-4*hauteurInit-hauteur, largeur, hauteur);
			break;
		default:
			// Any value above 6 staggers the second row one width to the right, so rot_180 ends at
			// an x offset of 2*largeur.
			afficherImage(img, -largeurZoneGraphique()/2, hauteurZoneGraphique()/2-4*hauteurInit, largeur, hauteur);
			afficherImage(img3,-largeurZoneGraphique()/2 + largeur, hauteurZoneGraphique()/2-4*hauteurInit, largeur, hauteur);
			afficherImage(img2,-largeurZoneGraphique()/2 + largeur, hauteurZoneGraphique()/2-4*hauteurInit-hauteur, largeur, hauteur);
			afficherImage(img4,-largeurZoneGraphique()/2 + 2*largeur, hauteurZoneGraphique()/2-4*hauteurInit-hauteur, largeur, hauteur);
			break;
		}
		
		
		
		
		
	}
	
	public void repetitionFrise (int repFrise) {
		
	
		
	}
	public void actionBouton1() {
	}

	public void actionBouton2() {
	}


	public void actionMenu1Item1() {
	}

	public void actionMenu1Item2() {
	}

	public void actionGlissiere1(double valeur) {
		// The valeur argument is not read. Both the motif and the frieze type are reread from
		// sliders 1 and 2, so moving either slider rebuilds the whole drawing.
		videGraphique();

		affichageImage(valEnt(valeurGlissiere(1)));
		typeFrise(valEnt(valeurGlissiere(2)));
	}

	public void actionGlissiere2(double valeur) {
		// Same rebuild as actionGlissiere1, after clearing the graphics.
		videGraphique();

		affichageImage(valEnt(valeurGlissiere(1)));
		typeFrise(valEnt(valeurGlissiere(2)));
	}
	public void actionGlissier3(double valeur) {
		// Clears the drawing and passes the integer value of slider 3 to repetitionFrise.
		videGraphique();
		repetitionFrise(valEnt(valeurGlissiere(3)));
	}

	public void clicSouris(double x, double y) {
	}

	public void debutGlisser(double x, double y) {
	}

	public void finGlisser(double x, double y) {
	}

	public void glisserEnCours(double x, double y) {
	}

	public void actionTailleChange() {
	}

	// Constructeur de la classe.
	public static String Menus[][] = { nomsMenus1, nomsMenus2, nomsMenus3,
			nomsMenus4, nomsMenus5, nomsMenus6, nomsMenus7, nomsMenus8 };

	/**
	 * Forwards the window size, title, button rows, menus and text-area flag to FenetreTortue
	 * unchanged.
	 */
	public Frise(int l, int h, String titre, String[] nomsBoutons1,
			String[] nomsBoutons2, String Menus[][], boolean avecTexte) {
		super(l, h, titre, nomsBoutons1, nomsBoutons2, Menus, avecTexte);
	}

	/**
	 * Uses the static constants. Menus is declared after the nomsMenus arrays, so static
	 * initialisation fills it with those arrays rather than nulls.
	 */
	public Frise() {
		this(baseFenetre, hauteurFenetre, titreFenetre, nomsBoutonsLigne1,
				nomsBoutonsLigne2, Menus, zoneTexte);
	}

	// Execution de la classe Frise.
	public static void executer(final boolean applet) {
		// Execution avec l'extension des glissieres.
		initGlissieres(); // Ne pas supprimer ou commenter.
		ajoutDeGlissieres(); // Ne pas supprimer ou commenter.
		// Slider setup runs as static calls before the window is constructed. initialisation runs
		// last, after toFront, so the first images go into the window already created.
		Frise maFenetre = new Frise();
		faireApplet(applet);
		maFenetre.toFront();
		maFenetre.initialisation();

	}

	public static void main(String[] args) {

		// invokeLater runs executer on the Swing event dispatch thread rather than on the main
		// thread.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				executer(false);
			}
		});
	}
}
