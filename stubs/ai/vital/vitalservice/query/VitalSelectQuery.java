package ai.vital.vitalservice.query;

/**
 * Stand-in for a type that the host provides.
 */
public class VitalSelectQuery {

}
