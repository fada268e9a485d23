/*
 * Checked exception for configuration problems, thrown by the Hadoop and S3 config getters; the
 * constructors pass a message, a cause or both straight to Exception.
 */
package ai.vital.prime.conf;

public class VitalPrimeConfigurationException extends Exception {

	private static final long serialVersionUID = 1259361303502826366L;

	public VitalPrimeConfigurationException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public VitalPrimeConfigurationException(String message) {
		super(message);
	}
	
	public VitalPrimeConfigurationException(Throwable cause) {
		super(cause);
	}
	
	
	
}
