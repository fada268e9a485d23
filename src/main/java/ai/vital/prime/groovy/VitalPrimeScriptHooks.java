package ai.vital.prime.groovy;

/**
 * Interface of module scripts
 *
 */
public interface VitalPrimeScriptHooks {
	
	/**
	 * No checked exceptions are declared, so a hook can fail only with an unchecked exception.
	 */
	public void onUnload();
	
	public void onLoad();

}
