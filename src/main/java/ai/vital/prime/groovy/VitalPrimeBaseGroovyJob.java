package ai.vital.prime.groovy;

public interface VitalPrimeBaseGroovyJob extends VitalPrimeGroovyCode {

	/**
	 * Should the job start at "pretty time"?
	 * Example: start next job starting at next pretty hour for hours-based jobs
	 * @return
	 */
	public boolean startAtPrettyTime();
	
	/**
	 * Count of getIntervalTimeUnit units between runs, for example 2 with HOUR.
	 */
	public int getInterval();
	
	public TimeUnit getIntervalTimeUnit();
	
}
