/*
 * One short example: a module's script and scheduled job, then a few lines that play the host's
 * part (the host compiles module code, hands in a VitalPrimeScriptInterface and calls it).
 */
import ai.vital.prime.conf.VitalPrimeConfigurationException
import ai.vital.prime.groovy.TimeUnit
import ai.vital.prime.groovy.VitalPrimeGroovyJob
import ai.vital.prime.groovy.VitalPrimeGroovyJobWithCronExpression
import ai.vital.prime.groovy.VitalPrimeGroovyScript
import ai.vital.prime.groovy.VitalPrimeScriptHooks
import ai.vital.prime.groovy.VitalPrimeScriptInterface
import ai.vital.vitalservice.query.ResultList
import ai.vital.vitalsigns.model.GraphObject

/**
 * Makes one graph object per name in arguments.names and adds how many it made to the shared count.
 */
class NamesScript implements VitalPrimeGroovyScript, VitalPrimeScriptHooks {

	public void onLoad() {
		println 'onLoad ran'
	}

	public void onUnload() {
		println 'onUnload ran'
	}

	public ResultList executeScript(VitalPrimeScriptInterface vitalService, Map<String, Object> arguments) {
		ResultList results = new ResultList()
		for (String name in arguments.names) {
			results.addResult(new GraphObject(URI: 'urn:name:' + name))
		}
		Map<String, Object> registry = vitalService.getRegistry()
		registry.count = (registry.count ?: 0) + results.results.size()
		return results
	}
}

/**
 * Every two hours at the pretty hour; prints its label with the count that the script left.
 */
class NamesJob implements VitalPrimeGroovyJob, VitalPrimeGroovyJobWithCronExpression {

	public boolean startAtPrettyTime() {
		return true
	}

	public int getInterval() {
		return 2
	}

	public TimeUnit getIntervalTimeUnit() {
		return TimeUnit.HOUR
	}

	public String getCronExpression() {
		return '0 0 */2 * * ?'
	}

	public void executeJob(VitalPrimeScriptInterface vitalService, Map<String, Serializable> params) {
		println "job ${params.label}: count ${vitalService.getRegistry().count}"
		try {
			vitalService.getS3Config()
		} catch (VitalPrimeConfigurationException e) {
			println "configuration: ${e.message}"
		}
	}
}

// the host's part
Map<String, Object> registry = [:]
VitalPrimeScriptInterface host = [
	getRegistry: { registry },
	getS3Config: { throw new VitalPrimeConfigurationException('no S3 is configured here') }
] as VitalPrimeScriptInterface

NamesScript script = new NamesScript()
script.onLoad()
for (GraphObject object in script.executeScript(host, [names: args as List]).results) {
	println object.URI
}
NamesJob job = new NamesJob()
println "schedule: every ${job.interval} ${job.intervalTimeUnit}, pretty time ${job.startAtPrettyTime()}, cron ${job.cronExpression}"
job.executeJob(host, [label: 'names'])
script.onUnload()
