package ai.vital.vitalsigns.model.container;

/**
 * Stand-in for a type that the host provides.
 */
public class GraphObjectsIterable {

}
