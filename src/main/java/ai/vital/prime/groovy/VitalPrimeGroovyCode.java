package ai.vital.prime.groovy;

/**
 * Marker interface
 *
 */
public interface VitalPrimeGroovyCode {

}
