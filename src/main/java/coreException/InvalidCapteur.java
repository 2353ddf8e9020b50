/*
 * Checked exception holding a message; its toString returns only that message, without the class
 * name.
 */
package coreException;

/**
 * Exception voteur personnalisé.
 *
 */
public class InvalidCapteur extends Exception {
	private String s;
	
	public InvalidCapteur(String s) {
		super(s);
		this.s = s;
	}
	
	@Override
	public String toString() {
		return s;
	}

}
