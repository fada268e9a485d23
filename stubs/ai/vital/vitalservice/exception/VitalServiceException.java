package ai.vital.vitalservice.exception;

/**
 * Stand-in for a type that the host provides.
 */
public class VitalServiceException extends Exception {

}
