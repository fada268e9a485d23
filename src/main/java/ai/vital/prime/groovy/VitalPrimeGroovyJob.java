/*
 * Job entry point; the inherited interval and time-unit methods decide when executeJob runs.
 */
package ai.vital.prime.groovy;

import java.io.Serializable;
import java.util.Map;

public interface VitalPrimeGroovyJob extends VitalPrimeBaseGroovyJob {

	public void executeJob(VitalPrimeScriptInterface vitalService, Map<String, Serializable> params);
	
}
