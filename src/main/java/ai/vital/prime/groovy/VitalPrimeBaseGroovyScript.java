/*
 * Marker for script code that declares nothing itself; VitalPrimeGroovyScript supplies the entry
 * point.
 */
package ai.vital.prime.groovy;

public interface VitalPrimeBaseGroovyScript extends VitalPrimeGroovyCode {
	
	
	
}
