package ai.vital.vitalsigns.meta;

/**
 * Stand-in for a type that the host provides.
 */
public class GraphContext {

}
