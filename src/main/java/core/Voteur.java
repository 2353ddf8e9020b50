package core;

import coreException.InvalidCapteur;

/**
 * classe métier pour effectuer le vote entre les 3 capteurs.
 *
 */

public class Voteur {
	/** Capteur 1 */
	private Capteur c1;
	/** Capteur 2 */
	private Capteur c2;
	/** Capteur 3 */
	private Capteur c3;
	
	public Voteur(Capteur c1, Capteur c2, Capteur c3) {
		setC1(c1);
		setC2(c2);
		setC3(c3);
	}

	/**
	 * Cette méthode procéde au vote entre les 3 capteurs.
	 * 
	 * Methode peut lancer une exception si les données sont incohérentes.
	 * 
	 * @return La valeur voté sous forme de double.
	 * @throws InvalidCapteur les conditions de validités ne sont pas respecté
	 */
	public double vote() throws InvalidCapteur {
		// Vérification capteur 1 valide.
		boolean c1Valid = c1.isValid();
		// Vérification capteur 2 valide.
		boolean c2Valid = c2.isValid();
		// Vérification capteur 3 valide.
		boolean c3Valid = c3.isValid();
		
		// On récupere les valeurs des capteurs pour les stocker dans des variables
		// plus lisible.
		short c1Val = c1.getVal();
		short c2Val = c2.getVal();
		short c3Val = c3.getVal();

		// 	C1 C2 C3 valides ? Retourne la moyenne des 3 capteurs.
		if (c1Valid && c2Valid && c3Valid) {
			// With all three valid, neither tolerance nor range is checked. Integer division
			// truncates before widening to double: 100, 101 and 103 give 304 / 3 = 101. A sum of
			// three shorts cannot overflow int.
			return (c1Val + c2Val + c3Val) / 3;
		} 
		
		// C1 et C2 valides ? et tolérés? Retourne moyenne de C1 et C2.
		else if (c1Valid && c2Valid) {
			if (isTolerant(c1, c2)) 
			{
				return (c1Val + c2Val) / 2;
			}
			else 
			{
				throw new InvalidCapteur("C1 and C2 incoherent");
			}
		} 
		
		// C1 et C3 valides ? et tolérés? Retourne moyenne de C1 et C3.
		else if (c1Valid && c3Valid) {
			if (isTolerant(c1, c3)) 
			{
				return (c1Val + c3Val) / 2;
			}
			else 
			{
				throw new InvalidCapteur("C1 and C3 incoherent");
			}
		} 
		
		// C2 et C3 valides ? et tolérés? Retourne moyenne de C2 et C3.
		else if (c2Valid && c3Valid) {
			if (isTolerant(c2, c3)) 
			{
				return (c2Val + c3Val) / 2;
			}
			else 
			{
				throw new InvalidCapteur("C2 and C3 incoherent");
			}			
		} 
		
		// C1 valide ? Si valide vérifie si 70 <= c1Val <= 950
		// Cette barriere retourne c1 OU lance une exception
		else if (c1Valid) {
			// Both bounds are inclusive: 70 and 950 pass, while 69 and 951 throw.
			if (70 <= c1Val && c1Val <= 950) 
			{
				return c1Val;
			}
			else 
			{
				throw new InvalidCapteur("C1 invalid");
			}
		} 
		
		// C2 valide ? Si valide vérifie si 70 <= c2Val <= 950
		// Cette barriere retourne c2 OU lance une exception
		else if (c2Valid) {
			if (70 <= c2Val && c2Val <= 950) 
			{
				return c2Val;
			}
			else 
			{
				throw new InvalidCapteur("C2 invalid");
			}			
		} 
		
		// C3 valide ? Si valide vérifie si 70 <= c3Val <= 950
		// Cette barriere retourne c3 OU lance une exception
		else if (c3Valid) {
			if (70 <= c3Val && c3Val <= 950) 
			{
				return c3Val;
			}
			else 
			{
				throw new InvalidCapteur("C3 invalid");
			}
		}  else
		{
			// Reached only when no sensor is valid.
			throw new InvalidCapteur("Validit\u00e9 incorrect");
		}
	}

	/**
	 * Compare les 2 capteurs passé en parametres, vérifie si l'ecart entre les 
	 * valeurs respecte une barriere -5 <= (val1 - val2) <= 5.
	 * 
	 * @param c1Temp un premier capteur.
	 * @param c2Temp un second capteur.
	 * @return un boolean à true si l'écart entre c1 et c2 <= 5 or >= -5,
	 * false sinon.
	 */
	private boolean isTolerant(Capteur c1Temp, Capteur c2Temp) {
		// The subtraction is done in int, so it cannot overflow a short. 100 and 105 are tolerant,
		// but 100 and 106 are not.
		int r = Math.abs(c1Temp.getVal() - c2Temp.getVal());
		if(r <= 5) return true;
		return false;
	}

	public Capteur getC1() {
		return c1;
	}

	public void setC1(Capteur c1) {
		this.c1 = c1;
	}

	public Capteur getC2() {
		return c2;
	}

	public void setC2(Capteur c2) {
		this.c2 = c2;
	}

	public Capteur getC3() {
		return c3;
	}

	public void setC3(Capteur c3) {
		this.c3 = c3;
	}
}
