package ai.vital.vitalsigns.model;

/**
 * Stand-in for a type that the host provides.
 */
public class VitalOrganization {

}
