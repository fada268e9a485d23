/*
 * Script entry point: executeScript gets the service facade and its arguments, and returns results
 * as a ResultList.
 */
package ai.vital.prime.groovy;

import ai.vital.vitalservice.query.ResultList;

import java.util.Map;

public interface VitalPrimeGroovyScript extends VitalPrimeBaseGroovyScript {
	
	public ResultList executeScript(VitalPrimeScriptInterface vitalService, Map<String, Object> arguments);

}
