package ai.vital.domain;

/**
 * Stand-in for a type that the host provides.
 */
public class Job {

}
