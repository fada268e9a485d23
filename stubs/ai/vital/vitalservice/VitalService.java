package ai.vital.vitalservice;

/**
 * Stand-in for a type that the host provides.
 */
public class VitalService {

}
