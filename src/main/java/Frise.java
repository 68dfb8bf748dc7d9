import java.io.File;

import javax.swing.SwingUtilities;

/**
 * <b>Genere des images formant une frise</b>
 */
public class Frise extends FenetreTortue {

// Parametrage de la fenetre : taille, titre, texte ou pas


  /** largeur/hauteur de la fenetre */
  public static int baseFenetre=850;
  public static int hauteurFenetre=700;

  /** titre de la fenetre */
  public static String titreFenetre = "Les frises";

  /** Presence ou non d'une zone de texte dans la fenetre */
  public static boolean zoneTexte = false;

  /** liste ordonnee des noms des boutons de la premiere ligne */
  public static String [] nomsBoutonsLigne1 = new String[] {    };

  /** liste ordonnee des noms des boutons de la deuxieme ligne */
  public static String []nomsBoutonsLigne2 = new String[] {    };

  /** listes ordonnees des noms des elements des menus - 8 menus */
  // indiquer les noms des menus dans les listes ci-dessous


  public static String [] nomsMenus1 = new String[] {};
  public static String [] nomsMenus2= new String[] {};
  public static String [] nomsMenus3= new String[] {};
  public static String [] nomsMenus4 = new String[] {};
  public static String [] nomsMenus5= new String[] {};
  public static String [] nomsMenus6= new String[] {};
  public static String [] nomsMenus7 = new String[] {};
  public static String [] nomsMenus8= new String[] {};



// Ajout eventuel de glissieres dans les lignes de boutons
// Remplacer par  ajouterGlissiereLigne1 ou ajouterGlissiereLigne2 ou ajouterZoneReponse

  /** ajout des glissieres : le nom (affiche le cas echeant) suivi des valeurs de chaque curseur */
  public static void ajoutDeGlissieres() {
    // valeurGlissiere(1), (2) and (3) are read as image, pattern type and repetition count; the
    // sliders are declared here in that order.
    ajouterGlissiereLigne1("Choix d'image", 1, 10, 1, 0);
    ajouterGlissiereLigne1("Type de frise", 0, 7, 0, 0);
    ajouterGlissiereLigne2("Nombre de r\u00e9p\u00e9titions de la frise", 1, 5, 1, 0);

  }


  // CHEMIN D'ACCES AUX IMAGES
  String strPath = "";
  String pathImage = "";

  // IMAGES
  ImageMemoire imgInit;
  ImageMemoire img;
  ImageMemoire imgReflHorizontale;
  ImageMemoire imgReflVerticale;
  ImageMemoire imgRot180;

  // DIMENSIONS ET POSITION
  int largeurInit;
  int hauteurInit;
  int largeur;
  int hauteur;

  //...................Construction de la fenetre et de son contenu........................
  /** Ecriture de la procedure d'initialisation de la fenetre
*/
  public void initialisation(){
    // DEFINITION DU REPERTOIRE COURANT
    try {
      File repertoireCourant = new File (".");
      // Image paths are built from the working directory. If this fails, strPath stays "" and
      // every path starts at "/Images".
      strPath = repertoireCourant.getCanonicalPath();
    }
    catch(Exception e) {
        e.printStackTrace();
    }

    img = chargerImage(strPath+"/Images/papillon/papillon.png");
    imgInit = chargerImage(strPath+"/Images/Image.bmp");
    largeurInit = largeurImage(imgInit);
    hauteurInit = hauteurImage(imgInit);
    largeur = largeurImage(img);
    hauteur = hauteurImage(img);

    // AFFICHAGE PAR DEFAUT
    afficherImage(img, (-largeurZoneGraphique()/2)+largeurInit+50, (hauteurZoneGraphique()/2), largeur, hauteur);
    afficherImage(imgInit, (-largeurZoneGraphique()/2), (hauteurZoneGraphique()/2)-15, largeurInit, hauteurInit);

  }


  // PERMET DE CHANGER DE MODELE
// gere le parcheminement du curseur 1
  public ImageMemoire affichageImage(int choixImage){
      // Values 1 to 9 pick a named model; any other value, 10 included, loads souris.png.
      // pathImage is set here and read later by typeFrise.
      switch(choixImage){
          case 1:img = chargerImage(strPath+"/Images/papillon/papillon.png");   pathImage = strPath+"/Images/papillon/papillon.png"; break;
          case 2:img = chargerImage(strPath+"/Images/dauphin/dauphin.png");     pathImage = strPath+"/Images/dauphin/dauphin.png";   break;
          case 3:img = chargerImage(strPath+"/Images/oiseau/oiseau.png");       pathImage = strPath+"/Images/oiseau/oiseau.png";     break;
          case 4:img = chargerImage(strPath+"/Images/ours/ours.png");           pathImage = strPath+"/Images/ours/ours.png";         break;
          case 5:img = chargerImage(strPath+"/Images/vrille/vrille.png");       pathImage = strPath+"/Images/vrille/vrille.png";     break;
          case 6:img = chargerImage(strPath+"/Images/colere/colere.png");       pathImage = strPath+"/Images/colere/colere.png";     break;
          case 7:img = chargerImage(strPath+"/Images/rose/rose.png");           pathImage = strPath+"/Images/rose/rose.png";         break;
          case 8:img = chargerImage(strPath+"/Images/skieur/skieur.png");       pathImage = strPath+"/Images/skieur/skieur.png";     break;
          case 9:img = chargerImage(strPath+"/Images/sourire/sourire.png");     pathImage = strPath+"/Images/sourire/sourire.png";   break;
          default:img = chargerImage(strPath+"/Images/souris/souris.png");      pathImage = strPath+"/Images/souris/souris.png";     break;
      }
      largeur = largeurImage( img );
      hauteur = hauteurImage( img );
      // The reference image is redrawn first, then the model to its right, matching the layout
      // drawn in initialisation.
      afficherImage(imgInit, (-largeurZoneGraphique()/2), hauteurZoneGraphique()/2-15, largeurInit, hauteurInit);
      afficherImage(img, (-largeurZoneGraphique()/2)+largeurInit+50, hauteurZoneGraphique()/2, largeur, hauteur);
      return(img);
  }

// gere le parcheminement du curseur 2
  public ImageMemoire typeFrise(int choixFrise){


      ImageMemoire frise = null;
      // typeFrise depends on pathImage left by an earlier affichageImage call; while it is still
      // "" lastIndexOf gives -1 and substring throws. For example, ".../Images/ours/ours.png"
      // gives the folder ".../Images/ours".
      int endIndex = pathImage.lastIndexOf('/');
      String dossierImage = pathImage.substring(0,endIndex);


      img = affichageImage( valEnt( valeurGlissiere( 1 ) ) );
      // The three transformed variants are read from the same folder as the chosen model, under
      // fixed file names.
      imgReflHorizontale = chargerImage(dossierImage+"/refl_horizontale.png");
      imgReflVerticale = chargerImage(dossierImage+"/refl_verticale.png");
      imgRot180 = chargerImage(dossierImage+"/rot_180.png");



      // Every pattern has its top at hauteurZoneGraphique()/2 - 4*hauteurInit, below the band
      // holding the reference and the model; with a 600-high zone and hauteurInit 50 that is y =
      // 100. The left edge is -largeurZoneGraphique()/2 because the origin is at the centre.
      // Values 0 to 6 have their own case; any other value, 7 included, takes the four-tile
      // default.
      switch(choixFrise){
          // frise stays null, so repetitionFrise adds no copies.
          case 0: /* Ne rien faire */ break;
          case 1: // Translation
          afficherImage(img, (-largeurZoneGraphique()/2)                                     ,(hauteurZoneGraphique()/2)-4*hauteurInit,largeur,hauteur);
          afficherImage(img, (-largeurZoneGraphique()/2)+largeur                                ,(hauteurZoneGraphique()/2)-4*hauteurInit,largeur,hauteur);

          ecrisGraphique((-largeurZoneGraphique()/2)+5*largeur/4  ,(hauteurZoneGraphique()/2-4*hauteurInit+5) , "translation");
          // instructions de modelisation


          frise = copierImageEcran(-largeurZoneGraphique()/2,(hauteurZoneGraphique()/2)-4*hauteurInit, 2*largeur, hauteur);
          break;

          case 2: // Reflexion verticale
          afficherImage(img        ,(-largeurZoneGraphique()/2)        ,(hauteurZoneGraphique()/2)-4*hauteurInit,largeur,hauteur);
          afficherImage(imgReflVerticale        ,(-largeurZoneGraphique()/2)+largeur,(hauteurZoneGraphique()/2)-4*hauteurInit,largeur,hauteur);

          ecrisGraphique((-largeurZoneGraphique()/2)+largeur  ,(hauteurZoneGraphique()/2-4*hauteurInit+15) , "reflexion");
          ecrisGraphique((-largeurZoneGraphique()/2)+5*largeur/4  ,(hauteurZoneGraphique()/2-4*hauteurInit+5) , "verticale");
          // instructions de modelisation
          frise = copierImageEcran(-largeurZoneGraphique()/2,(hauteurZoneGraphique()/2)-4*hauteurInit, 2*largeur, hauteur);
          break;

          case 3: // Reflexion horizontale
          afficherImage(img        ,(-largeurZoneGraphique()/2)         ,(hauteurZoneGraphique()/2)-4*hauteurInit, largeur, hauteur);
          // y grows upward, so subtracting hauteur puts the reflected copy directly under the
          // model; the capture is 2*hauteur tall to include it.
          afficherImage(imgReflHorizontale       ,(-largeurZoneGraphique()/2)         ,(hauteurZoneGraphique()/2)-4*hauteurInit-hauteur, largeur, hauteur);
          ecrisGraphique((-largeurZoneGraphique()/2)  ,(hauteurZoneGraphique()/2-4*hauteurInit- 2*(hauteur+5)) , "reflexion");
          ecrisGraphique((-largeurZoneGraphique()/2)+largeur/6,(hauteurZoneGraphique()/2-4*hauteurInit- 2*(hauteur+10)) , "horizontale");

          // instructions de modelisation
          frise = copierImageEcran(-largeurZoneGraphique()/2,(hauteurZoneGraphique()/2)-4*hauteurInit, largeur,2*hauteur);
          break;

          case 4: // Symetrie glissee
          afficherImage(img        ,(-largeurZoneGraphique()/2)        ,(hauteurZoneGraphique()/2)-4*hauteurInit,largeur,hauteur);
          afficherImage(imgReflHorizontale        ,(-largeurZoneGraphique()/2)+largeur,(hauteurZoneGraphique()/2)-4*hauteurInit,largeur,hauteur);
          // instructions de modelisation
          ecrisGraphique((-largeurZoneGraphique()/2)+largeur  ,(hauteurZoneGraphique()/2-4*hauteurInit+15) , "symetrie");
          ecrisGraphique((-largeurZoneGraphique()/2)+5*largeur/4  ,(hauteurZoneGraphique()/2-4*hauteurInit+5) , "glissee");
          frise = copierImageEcran(-largeurZoneGraphique()/2,(hauteurZoneGraphique()/2)-4*hauteurInit, 2*largeur, 2*hauteur);
          break;

          case 5: // Rotation
          afficherImage(img        ,(-largeurZoneGraphique()/2)         ,(hauteurZoneGraphique()/2)-4*hauteurInit,largeur,hauteur);
          afficherImage(imgRot180        ,(-largeurZoneGraphique()/2)+largeur,(hauteurZoneGraphique()/2)-4*hauteurInit,largeur,hauteur);
          ecrisGraphique((-largeurZoneGraphique()/2)+largeur  ,(hauteurZoneGraphique()/2-4*hauteurInit+15) , "rotation");
          ecrisGraphique((-largeurZoneGraphique()/2)+5*largeur/4 ,(hauteurZoneGraphique()/2-4*hauteurInit+5) , " 180 degres");
          // instructions de modelisation
          frise = copierImageEcran(-largeurZoneGraphique()/2,(hauteurZoneGraphique()/2)-4*hauteurInit, 2*largeur,hauteur);
          break;

          case 6 : // Rot+ Reflexion verticale

          afficherImage(img             ,(-largeurZoneGraphique()/2)         ,(hauteurZoneGraphique()/2)-4*hauteurInit,largeur,hauteur);
          afficherImage(imgReflVerticale            ,(-largeurZoneGraphique()/2)+largeur,(hauteurZoneGraphique()/2)-4*hauteurInit,largeur,hauteur);

          // The lower row holds the horizontal reflection and the rotation, giving a 2x2 block
          // that is captured whole.
          afficherImage(imgReflHorizontale             ,(-largeurZoneGraphique()/2)         ,(hauteurZoneGraphique()/2)-4*hauteurInit-hauteur,largeur,hauteur);
          afficherImage(imgRot180             ,(-largeurZoneGraphique()/2)+largeur,(hauteurZoneGraphique()/2)-4*hauteurInit-hauteur,largeur,hauteur);

          ecrisGraphique((-largeurZoneGraphique()/2)+largeur  ,(hauteurZoneGraphique()/2-4*hauteurInit+15) , "reflexion");
          ecrisGraphique((-largeurZoneGraphique()/2)+5*largeur/4  ,(hauteurZoneGraphique()/2-4*hauteurInit+5) , "verticale");

          ecrisGraphique((-largeurZoneGraphique()/2)  ,(hauteurZoneGraphique()/2) -4*hauteurInit - 2*(hauteur+5) , "reflexion");
          ecrisGraphique((-largeurZoneGraphique()/2)+largeur/6  ,(hauteurZoneGraphique()/2)-4*hauteurInit - 2*(hauteur+10) , "horizontale");

          ecrisGraphique((-largeurZoneGraphique()/2)+5*largeur/4 ,(hauteurZoneGraphique()/2)-4*hauteurInit - 2*(hauteur+5) , "rotation");
          ecrisGraphique((-largeurZoneGraphique()/2)+3*largeur/2 ,(hauteurZoneGraphique()/2)-4*hauteurInit - 2*(hauteur+10) , "180 degres");
          frise = copierImageEcran(-largeurZoneGraphique()/2,(hauteurZoneGraphique()/2)-4*hauteurInit, 2*largeur, 2*hauteur);
          break;

          default :
          afficherImage(img        ,(-largeurZoneGraphique()/2)        ,(hauteurZoneGraphique()/2)-4*hauteurInit,largeur,hauteur);
          afficherImage(imgReflVerticale        ,(-largeurZoneGraphique()/2)+largeur,(hauteurZoneGraphique()/2)-4*hauteurInit,largeur,hauteur);
          afficherImage(imgReflHorizontale        ,(-largeurZoneGraphique()/2)+(2*largeur),(hauteurZoneGraphique()/2)-4*hauteurInit,largeur,hauteur);
          afficherImage(imgRot180        ,(-largeurZoneGraphique()/2)+(3*largeur),(hauteurZoneGraphique()/2)-4*hauteurInit,largeur,hauteur);

          ecrisGraphique((-largeurZoneGraphique()/2)+largeur  ,(hauteurZoneGraphique()/2-4*hauteurInit+15) , "reflexion");
          ecrisGraphique((-largeurZoneGraphique()/2)+5*largeur/4  ,(hauteurZoneGraphique()/2-4*hauteurInit+5) , "verticale");

          ecrisGraphique((-largeurZoneGraphique()/2)+2*largeur      ,(hauteurZoneGraphique()/2-4*hauteurInit-(hauteur+10)) , "symetrie");
          ecrisGraphique((-largeurZoneGraphique()/2)+2*largeur + 10 ,(hauteurZoneGraphique()/2-4*hauteurInit-(hauteur+20)) , "glissee");

          ecrisGraphique((-largeurZoneGraphique()/2)+3*largeur  ,(hauteurZoneGraphique()/2-4*hauteurInit+15) , "rotation ");
          ecrisGraphique((-largeurZoneGraphique()/2)+3*largeur+10 ,(hauteurZoneGraphique()/2-4*hauteurInit+5) , " 180 degres");
          // Four tiles side by side, so the capture spans 4*largeur.
          frise = copierImageEcran(-largeurZoneGraphique()/2,(hauteurZoneGraphique()/2)-4*hauteurInit, 4*largeur, hauteur);
          break;


      }
    return(frise);
  }





  // CREE LE TABLEAU EN FONCTION DU NOMBRE DE REPETITIONS
  public void repetitionFrise(int repFrise){
    // This draws the pattern again through typeFrise, which also reloads and redisplays the model.
    ImageMemoire laFrise = typeFrise( (valEnt(valeurGlissiere(2))) );

    // pas de frise pour le type 0
    if (laFrise!=null){
        int largeurFrise = largeurImage(laFrise);
        int hauteurFrise = hauteurImage(laFrise);


        // typeFrise already drew the first copy at offset 0, so extra copies start one pattern
        // width to the right. With repFrise 3 and a 200-wide pattern they land at +200 and +400; a
        // repFrise of 1 or less adds none.
        int j = largeurFrise;

        for(int i=1; i<repFrise; i++){
            afficherImage(laFrise, (-largeurZoneGraphique()/2)+j, (hauteurZoneGraphique()/2)-4*hauteurInit,largeurFrise,hauteurFrise);
            j=j+largeurFrise;
        }
    }


  }





  // ...................Gestion des interactions avec l'utilisateur........................
  /** Procedure appelee lors d'un clic sur le bouton 1 */
  public void actionBouton1(){
    // instructions a executer lors d'un clic sur le bouton 1

  }

  /** Procedure appelee lors d'un clic sur le bouton 2 */
  public void actionBouton2(){
    // instructions a executer lors d'un clic sur le bouton 2

  }

  /** Procedure appelee lors d'un clic sur l'item 1 du menu 1 */
  public void actionMenu1Item1(){
    // instructions a executer lors d'un clic sur l'item 1 du menu 1

  }


  /** Procedure appelee lors d'un clic sur l'item 2 du menu 1 */
  public void actionMenu1Item2(){
    // instructions a executer lors d'un clic sur l'item 2 du menu 1

  }


  /**
  * Procedure appelee lors d'une action sur les curseurs
  */
   public void actionGlissiere1(double val){
      // instructions a executer lorsque le curseur est deplace
      videGraphique();
      // The zone is cleared and the three stages are redrawn in order: model from slider 1,
      // pattern type from slider 2, repetitions from slider 3.
      affichageImage( valEnt( valeurGlissiere( 1 ) ) );
      typeFrise( (valEnt(valeurGlissiere(2))) );

      repetitionFrise( (valEnt(valeurGlissiere(3))) );
  }

  /**
   * Same full redraw as actionGlissiere1, so any slider change rebuilds the whole display.
   */
  public void actionGlissiere2(double val){
      // instructions a executer lorsque le curseur est deplace
      videGraphique();
      affichageImage( valEnt( valeurGlissiere( 1 ) ) );
      typeFrise( (valEnt(valeurGlissiere(2))) );
      repetitionFrise( (valEnt(valeurGlissiere(3))) );
  }

  public void actionGlissiere3(double val){
      // instructions a executer lorsque le curseur est deplace
      videGraphique();
      affichageImage( valEnt( valeurGlissiere( 1 ) ) );
      typeFrise( (valEnt(valeurGlissiere(2))) );
      repetitionFrise( (valEnt(valeurGlissiere(3))) );
  }





  /**
  * Procedure pour traiter un clic dans la zone graphique - but : recuperer les coordonnees dans la zone graphique
  * x < 0 signifie a gauche de l'axe vertical - y > 0 signifie au dessus de l'axe horizontal
  */
  public void clicSouris(double x, double y){
    // instructions a executer lors d'un clic en (x, y) dans la zone graphique

  }

  /**
  * Procedures pour traiter un debut de deplacement, une fin et un deplacement en cours
  */
  public void debutGlisser(double x, double y){
     // instructions a executer au debut d'un glisser
  }

  public void finGlisser(double x, double y){
    // instructions a executer a la fin d'un glisser
  }

  public void glisserEnCours(double x, double y){
    // instructions a executer pendant un glisser (bouton de la souris enfonce)
  }


  /**
  * Procedure pour traiter le changement de taille de la fenetre 
  */
  public void actionTailleChange(){
    centreTortue();      // recentre la Tortue
  }



  /** Tableau des menus de la fenetre */
  public static String [][] Menus = new String[][] {nomsMenus1, nomsMenus2, nomsMenus3, nomsMenus4, nomsMenus5,
                                                    nomsMenus6, nomsMenus7, nomsMenus8};

  /**
   * Creation de la fenetre
   */
  public Frise(int l, int h, String titre, String [] nomsBoutons1, String [] nomsBoutons2, String [][] Menus, boolean avecTexte){
    super(l,h, titre, nomsBoutons1, nomsBoutons2, Menus, avecTexte);
  }
  /**
   * Creation par defaut utilisant des parametres predefinis
   */
  public Frise(){
   // Menus is declared after the nomsMenus arrays, so static initialisation has filled it before
   // this constructor reads it.
   this(baseFenetre,hauteurFenetre,titreFenetre, nomsBoutonsLigne1, nomsBoutonsLigne2, Menus, zoneTexte);
  }



  // ..........Procedures utiles eventuellement pour l'execution comme une application...........
  /**
   * lance l'execution de la classe comme une application
   * ou comme une applet si applet est vrai
   */
  public static void executer(boolean applet){
    // Sliders are declared before the window is created; initialisation comes last because it
    // draws into the existing window.
    initGlissieres();          // initialisation des glissieres

    ajoutDeGlissieres();       // ajout eventuel de glissieres dans les lignes de boutons

    Frise maFenetre = new Frise();

    faireApplet(applet);       // pour que le programme tourne comme applet

    maFenetre.toFront();       // fenetre de dessin au premier plan

    maFenetre.initialisation();
  }



  /**
   * Permet d'executer comme une application - appelle la fonction ci-dessus
   */
  public static void main(String[] args){
    // The window is built on the event dispatch thread, as AppletFrise also does.
    SwingUtilities.invokeLater(new Runnable(){
      public void run(){
      executer(false);                 // execute comme une application
      }});
  }
}
