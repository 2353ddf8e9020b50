package core;

import coreException.InvalidCapteur;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * La classe main du problème "vote capteur".
 * <p>
 * Le main récupere l'entrée standard, compare les différentes valeurs en entré
 * aux regex de contraintes. Puis procède au vote dans un bloc try{} catch{}
 * pour anticiper les cas limites. Retourne la valeur voté dans la sortie
 * standard.
 *
 */
public class RunVoteur {
	
	/** Main de l'application "vote de capteur" */
	public static void main(String[] args) {
		// l'entrée standard
		BufferedReader stdin = new BufferedReader(new InputStreamReader(System.in));

		// ArrayList qui stockera les capteurs pour les comparer aux contraintes.
		ArrayList<Capteur> capteurList = new ArrayList<Capteur>();
		
		// Pattern qui contraint l'entrée standard.
		// Il prend la validité en premier [1|0] et la valeur en second.
		Pattern inputP = Pattern.compile("([01])([0-9]+)");

		try {
			String line;
			
			// Lecture de l'entrée standard.
			// Tant qu'il y a contenu, comparé avec les contraintes imposé par le pattern.
			// Convertit la valeur de la line en int16 signé.
			// Ajoute la valeur précedante à une nouvelle instance de la classe capteur
			// dans capteurList.
			// S'arrete à 3 ajout dans capteurList.
			while (((line = stdin.readLine()) != null) && (line.length() != 0)) {
				// One validity digit, then the value digits, with no spaces: "1123" gives valid
				// with value 123, while "1" alone fails.
				Matcher matcher = inputP.matcher(line);
				
				// On vérifie si line matche les règles de patterns.
				if(!matcher.matches()) {
					System.out.println("ERROR");
					System.exit(-1);
				}
				// Values above 32767 make Short.parseShort throw NumberFormatException, which
				// reaches the generic catch below.
				boolean isValid = false;
				
				// préparation valeur de isValid.
				if(matcher.group(1).equals("1")) {
					isValid = true;
				};
				
				// Ajout dans la liste chaque ligne d'entrée standard à une instance de Capteur.
				capteurList.add(new Capteur(Short.parseShort(matcher.group(2)), isValid));
				if (capteurList.size() == 3) {
					break;
				}
			}			
			
			// Si l'entrée standard a moins de 3 valeurs, plante tout.
			if(capteurList.size() != 3) {
				System.out.println("ERROR");
				System.exit(-1);
			}
			
			// On récupere les 3 Capteur.
			// Puis on les stocks dans des variables pour plus de lisibilité. 
			// On génere l'instance de la classe Voteur pour le vote.
			Capteur c1 = capteurList.get(0);
			Capteur c2 = capteurList.get(1);
			Capteur c3 = capteurList.get(2);
			Voteur v = new Voteur(c1, c2, c3);

			// On appelle la méthode vote() qui est sujette à exception !
			double voteurValue = v.vote();
			
			// Affichage console de la valeur voté.
			StringBuilder sb = new StringBuilder();
	    	sb.append(c1.toString());
	    	sb.append(" - ");
	    	sb.append(c2.toString());
	    	sb.append(" - ");
	    	sb.append(c3.toString());
	    	sb.append(" == ");
	    	// vote() only returns whole numbers, so the cast just drops the ".0" from the printed
	    	// result.
	    	sb.append((int) voteurValue);
	    	sb.append(" ");
	    	sb.append(true);
			System.out.println(sb);
			
		} 		/** 	Capture les exceptions java.io.IOException	*/
		catch (IOException e) {
			// Only stderr gets a message here. Stdout stays empty and the exit status is still 0.
			System.err.println("Error input stdin");
		} 		/**	Capture l'exception personnalisé InvalidCapteur extends from Exception.		*/
		catch (InvalidCapteur inv) {
			// A rejected vote still prints the three sensors, with result 0 and flag false.
			Capteur c1 = capteurList.get(0);
			Capteur c2 = capteurList.get(1);
			Capteur c3 = capteurList.get(2);
	    	StringBuilder sb = new StringBuilder();
	    	sb.append(c1.toString());
	    	sb.append(" - ");
	    	sb.append(c2.toString());
	    	sb.append(" - ");
	    	sb.append(c3.toString());
	    	sb.append(" == ");
	    	sb.append(0);
	    	sb.append(" ");
	    	sb.append(false);
			System.out.println(sb);
		} 		/** Capture les autres erreures au niveau java */
		catch (Exception e) {
			// A value out of the short range leaves fewer than 3 sensors: the input is malformed.
			if(capteurList.size() != 3) {
				System.out.println("ERROR");
				System.exit(-1);
			}
			// Any other exception prints result 0 with ERROR in place of the flag.
			Capteur c1 = capteurList.get(0);
			Capteur c2 = capteurList.get(1);
			Capteur c3 = capteurList.get(2);
	    	StringBuilder sb = new StringBuilder();
	    	sb.append(c1.toString());
	    	sb.append(" - ");
	    	sb.append(c2.toString());
	    	sb.append(" - ");
	    	sb.append(c3.toString());
	    	sb.append(" == ");
	    	sb.append(0);
	    	sb.append(" ");
	    	sb.append("ERROR");
			System.out.println(sb);
		}
		// Vote outcomes exit with status 0. Only malformed or missing input uses -1.
		System.exit(0);
	}	
}
