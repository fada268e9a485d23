/*
 * Units for a job's repeat interval, read together with its getInterval count.
 */
package ai.vital.prime.groovy;

public enum TimeUnit {

	SECOND,
	MINUTE,
	HOUR,
	DAY;
	
}
