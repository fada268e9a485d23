/*
 * Checks that the Groovy classes compiled from example/Example.groovy implement the host's script
 * and job interfaces and behave correctly when called through a proxy host. The proxy records each
 * invoked method name in calls, answers getRegistry with the shared registry map and throws a
 * configuration exception for getS3Config. The tests then inspect that map, the call list and the
 * captured output.
 */
package ai.vital.prime.groovy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ai.vital.prime.conf.VitalPrimeConfigurationException;
import ai.vital.vitalservice.query.ResultList;
import ai.vital.vitalsigns.model.GraphObject;
import groovy.lang.GroovyClassLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.Serializable;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Loads the example's module code as the host does and calls it with a stand-in for the host's
 * operations.
 */
public class ModuleCodeTest {

	private final Map<String, Object> registry = new HashMap<String, Object>();

	private final List<String> calls = new ArrayList<String>();

	/**
	 * Any other host method throws UnsupportedOperationException, so a test fails if the module
	 * code uses an operation not expected here.
	 */
	private final VitalPrimeScriptInterface host = (VitalPrimeScriptInterface) Proxy.newProxyInstance(
			getClass().getClassLoader(), new Class<?>[] { VitalPrimeScriptInterface.class }, (proxy, method, args) -> {
				calls.add(method.getName());
				if (method.getName().equals("getRegistry")) {
					return registry;
				}
				if (method.getName().equals("getS3Config")) {
					throw new VitalPrimeConfigurationException("no S3 here");
				}
				throw new UnsupportedOperationException(method.getName());
			});

	private static Object load(String className) throws Exception {
		// A fresh loader per call, whose parent is the test's loader so the compiled classes
		// resolve the same interface types; the file path is relative to the working directory.
		GroovyClassLoader loader = new GroovyClassLoader(ModuleCodeTest.class.getClassLoader());
		loader.parseClass(new File("example/Example.groovy"));
		// loadClass finds the class only because parseClass has already compiled the file into
		// this loader.
		return loader.loadClass(className).getDeclaredConstructor().newInstance();
	}

	@Test
	public void scriptMakesOneObjectPerNameAndCountsThemInTheRegistry() throws Exception {
		Object code = load("NamesScript");
		assertTrue(code instanceof VitalPrimeGroovyScript);
		assertTrue(code instanceof VitalPrimeScriptHooks);

		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("names", Arrays.asList("ann", "bob"));
		ResultList results = ((VitalPrimeGroovyScript) code).executeScript(host, arguments);

		List<String> uris = new ArrayList<String>();
		for (GraphObject object : results.getResults()) {
			uris.add(object.getURI());
		}
		assertEquals(Arrays.asList("urn:name:ann", "urn:name:bob"), uris);
		// Two names should yield the Integer 2 stored under "count".
		assertEquals(2, registry.get("count"));
	}

	@Test
	public void jobReadsTheCountAndHandlesTheConfigurationException() throws Exception {
		Object code = load("NamesJob");
		assertTrue(code instanceof VitalPrimeGroovyJob);
		assertTrue(code instanceof VitalPrimeGroovyJobWithCronExpression);

		registry.put("count", 3);
		Map<String, Serializable> params = Collections.<String, Serializable>singletonMap("label", "nightly");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Output is captured to read the job's printing; the finally restores System.out even if
		// executeJob throws.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			((VitalPrimeGroovyJob) code).executeJob(host, params);
		} finally {
			System.setOut(stdout);
		}

		assertEquals(Arrays.asList("getRegistry", "getS3Config"), calls);
		String printed = out.toString("UTF-8");
		assertTrue(printed, printed.contains("job nightly: count 3"));
		// Reaching this line means executeJob returned normally, so the job caught the exception
		// and printed its message.
		assertTrue(printed, printed.contains("configuration: no S3 here"));
	}

}
