package ai.vital.prime.groovy;

/**
 * If a job class implements this interface the cron expression will be used for triggering the job
 *
 */
public interface VitalPrimeGroovyJobWithCronExpression {

	/**
	 * Extends no job interface, so a job class implements it alongside a job interface.
	 */
	String getCronExpression();
	
}
