package ai.vital.vitalsigns.model.property;

/**
 * Stand-in for a type that the host provides.
 */
public class URIProperty {

}
