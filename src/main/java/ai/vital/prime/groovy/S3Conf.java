package ai.vital.prime.groovy;

/**
 * The S3 configuration that the host returns from getS3Config, which throws
 * VitalPrimeConfigurationException instead when none is configured.
 */
public class S3Conf {

}
