package core;

/**
 * Cette classe implémente les différentes valeurs recus par un capteur.
 * 
 * Elle contient la valeur ainsi que la validité du capteur.
 *
 */
public class Capteur {
	/** la valeur du capteur */
	private short val;
	/** boolean à vrai si le capteur est valide, false l'inverse*/
	private boolean isValid;

	/**
	 * Package-private, so only classes in the core package can create a sensor.
	 */
	Capteur(short val, boolean isValid) {
		setVal(val);
		setValid(isValid);
	}

	public short getVal() {
		return this.val;
	}
	
	public void setVal(short v) {
		val = v;
	}

	public boolean isValid() {
		return isValid;
	}
	
	public void setValid(boolean v) {
		isValid = v;
	}
	/**
	 * Redéfinition de la méthode toString() de Object.
	 * 
	 * @return la valeur ainsi que la validité du capteur sous forme de String.
	 */
	@Override
	public String toString() {
		// Gives "value validity", e.g. "123 true", which RunVoteur prints for each sensor.
		return val + " " +isValid;
	}
}
