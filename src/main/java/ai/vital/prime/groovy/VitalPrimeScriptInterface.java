package ai.vital.prime.groovy;

import ai.vital.domain.Job;
import ai.vital.prime.conf.VitalPrimeConfigurationException;
import ai.vital.vitalservice.ServiceOperations;
import ai.vital.vitalservice.VitalService;
import ai.vital.vitalservice.VitalStatus;
import ai.vital.vitalservice.exception.VitalServiceException;
import ai.vital.vitalservice.exception.VitalServiceUnimplementedException;
import ai.vital.vitalservice.query.ResultList;
import ai.vital.vitalservice.query.VitalGraphQuery;
import ai.vital.vitalservice.query.VitalQuery;
import ai.vital.vitalservice.query.VitalSelectQuery;
import ai.vital.vitalsigns.meta.GraphContext;
import ai.vital.vitalsigns.model.DatabaseConnection;
import ai.vital.vitalsigns.model.GraphObject;
import ai.vital.vitalsigns.model.VITAL_GraphContainerObject;
import ai.vital.vitalsigns.model.VitalApp;
import ai.vital.vitalsigns.model.VitalOrganization;
import ai.vital.vitalsigns.model.VitalSegment;
import ai.vital.vitalsigns.model.container.GraphObjectsIterable;
import ai.vital.vitalsigns.model.property.URIProperty;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Operations handed to Groovy jobs and scripts as the vitalService argument of executeJob and
 * executeScript. The two constants are property keys, not values.
 */
public interface VitalPrimeScriptInterface {

	/**
	 * Constant for number of threads in the worker thread pool, property of instance
	 */
	public static final String  vital_workers_threads = "vital.workers.threads";

	/**
	 * Constant for the property represnting id of consumers in kafka groups, for example used for consumer scripts - key and value is a string
	 */
	public final static String group_id = "group.id";

	/**
	 * Get the organization object this application is part of.
	 * @return
	 */
	public VitalOrganization getOrganization();

	/**
	 * Get the current application object this script is part of.
	 * @return
	 */
	public VitalApp getApp();

	/**
	 * Get the current shared registry - a simple map shared by all scripts
	 * @return
	 */
	public Map<String, Object> getRegistry();

	/**
	 * Save a single graph object in given segment.
	 * @param object
	 * @return
	 */
	public GraphObject save(VitalSegment segment, GraphObject object) throws VitalServiceException, VitalServiceUnimplementedException;

	/**
	 * Save a list of graph objects in given segment.
	 * @param objects
	 * @return
	 */
	public ResultList save(VitalSegment segment, List<GraphObject> objects) throws VitalServiceException, VitalServiceUnimplementedException;

	/**
	 * Return a list of available segments
	 */
	public List<VitalSegment> listSegments() throws VitalServiceException, VitalServiceUnimplementedException;

	/**
	 * Delete a single object
	 * @param uri
	 * @return
	 */
	public VitalStatus delete(URIProperty uri) throws VitalServiceException, VitalServiceUnimplementedException;

	/**
	 * Bulk delete objects
	 * @param uris
	 * @return
	 */
	public VitalStatus delete(List<URIProperty> uris) throws VitalServiceException, VitalServiceUnimplementedException;

	/**
	 * Retrive single object
	 * @param uri
	 * @param context
	 * @param iterables
	 * @return
	 */
	public GraphObject get(URIProperty uri, GraphContext context, List<GraphObjectsIterable> iterables) throws VitalServiceException, VitalServiceUnimplementedException;

	/**
	 * Retrieve many objects
	 * @param uris
	 * @param context
	 * @param iterables
	 * @return
	 */
	public List<GraphObject> get(List<URIProperty> uris, GraphContext context, List<GraphObjectsIterable> iterables) throws VitalServiceException, VitalServiceUnimplementedException;;

	/**
	 * List all graph objects satisfying given criteria
	 * @param query
	 * @return
	 */
	@Deprecated
	public ResultList selectQuery(VitalSelectQuery query) throws VitalServiceException, VitalServiceUnimplementedException;
	
	/**
	 * List either graph objects or their attributes as TableResults or construct new graph objects (depending on query type) satisfying given criteria
	 *
	 * @param query - select or construct
	 * @return
	 * @throws VitalServiceUnimplementedException 
	 * @throws VitalServiceException 
	 */
	public ResultList query(VitalQuery query) throws VitalServiceException, VitalServiceUnimplementedException;

	/**
	 * List all graph objects satisfying given criteria
	 * @param query
	 * @return
	 */
	@Deprecated
	public ResultList graphQuery(VitalGraphQuery query) throws VitalServiceException, VitalServiceUnimplementedException;
	
	/**
	 * List all graph objects returned by given function call (synchronously) 
	 * @param functionName
	 * @param parameters
	 * @return
	 */
	public ResultList callFunction(String functionName, Map<String, Object> parameters) throws VitalServiceException, VitalServiceUnimplementedException;;
	
	/**
	 * An asynchronous function call. Returns job identifier.
	 * @param functionName
	 * @param parameters
	 * @return
	 */
	public String callFunctionInBackground(String functionName, Map<String, Object> parameters) throws VitalServiceException;
	
	/**
	 * List finished jobs
	 * @param remote
	 * @return
	 */
	public ResultList listBackgroundJobs(String remote) throws VitalServiceException;
	
	/**
	 * Forcefully kill a job
	 * @param jobIdentifier
	 * @return
	 */
	public boolean killJob(String jobIdentifier) throws VitalServiceException;
	
	/**
	 * List shared files under given path
	 * @param path
	 * @return
	 */
	public List<File> listFiles(String path) throws VitalServiceException;
	
	/**
	 * Retrieve a shared file
	 * @param path
	 * @param name
	 * @return
	 */
	public File getFile(String path, String name) throws VitalServiceException;
	
	/**
	 * Upload a file. If overwriteIfNecessary is set to false throw an error if the file exists
	 * @param path
	 * @param fileName
	 * @param is
	 * @param overwriteIfNecessary
	 * @return
	 */
	public boolean uploadFile(String path, String fileName, InputStream is, boolean overwriteIfNecessary) throws IOException, VitalServiceException;
	
	/**
	 * Deletes a file from vital-files.
	 * @param path
	 * @param name
	 * @return
	 */
	public boolean deleteFile(String path, String name) throws VitalServiceException, IOException;
	
	/**
	 * Returns a local file
	 * @param name
	 * @return
	 */
	public File getLocalFile(String name) throws IOException;
	
	/**
	 * Configuration problems surface as the checked VitalPrimeConfigurationException, not
	 * VitalServiceException, so callers handle the two separately.
	 */
	public List<String> getHadoopConfig() throws VitalPrimeConfigurationException;
	
	/**
	 * Throws the same configuration exception as getHadoopConfig.
	 */
	public S3Conf getS3Config() throws VitalPrimeConfigurationException;
	
	/**
	 * Save given blob content as app domain ontology file - versioned, with optional .json (json schema) and .groovy classes
	 * @param ontologyFileName
	 * @param data - either .groovy, .json, .owl or .rdfxml file content 
	 */
	public void saveAppDomainOntology(String ontologyFileName, byte[] data) throws Exception;
	
	/**
	 * Each group of ontology files is identified by the acronym
	 * @param acronym
	 */
	public void deleteAppDomainOntology(String acronym) throws Exception;
	
	/**
	 * main ontology file is either ttl or owl, json schema also optional
	 * @param acronym
	 */
	public void loadAppDomainOntology(String acronym) throws Exception;
	
	/**
	 * 
	 * @param acronym - app domain acronym
	 */
	public void unloadAppDomainOntology(String acronym) throws Exception;
	
	
	/**
	 * The whole jar arrives as one byte array, so its full content is held in memory.
	 */
	public void saveAppDomainGroovyJar(String jarName, byte[] jarContent) throws Exception;
	
	/**
	 * Removes a jar by the same name given to saveAppDomainGroovyJar.
	 */
	public void deleteAppDomainGroovyJar(String jarName) throws Exception;
	
	/**
	 * Stores a JSON schema file by itself, while saveAppDomainOntology can also take .json
	 * content.
	 */
	public void saveAppDomainJsonSchema(String jsonSchemaFileName, byte[] data) throws Exception;
	
	/**
	 * Takes a file name, not an acronym as deleteAppDomainOntology does.
	 */
	public void deleteAppDomainJsonSchema(String fileName) throws Exception;
	
	/**
	 * 
	 * @param acronym - app domain acronym
	 */
	public void compileDomainAppOntologyIntoJar(String acronym) throws Exception;
	
	/**
	 * Export app domain ontology to json file - throws exception if such acronym is not registered
	 * @param acronym
	 */
	public void compileDomainAppOntologyIntoJsonSchema(String acronym) throws Exception;
	
	/**
	 * Takes a ServiceOperations batch and returns the results as a ResultList. It declares plain
	 * Exception, so callers must handle any checked failure.
	 */
	public ResultList downgradeUpgradeProcedure(ServiceOperations operations) throws Exception;
	
	//database connections operations - only get, list
	public ResultList listDatabaseConnections() throws VitalServiceException, VitalServiceUnimplementedException;
	
	/**
	 * Looks up one connection by id. Database connections are only read and listed here, never
	 * created or removed.
	 */
	public DatabaseConnection getDatabaseConnection(final String id) throws VitalServiceException, VitalServiceUnimplementedException;

	//vital services-like operations - only get, list
	
	public VitalService getVitalService(String service) throws VitalServiceException, VitalServiceUnimplementedException;
	
	/**
	 * Read-only listing. No method on this interface creates or removes a service.
	 */
	public List<VitalService> listVitalServices() throws VitalServiceException, VitalServiceUnimplementedException;;
	
	/**
	 * Resolves a segment from its id string into the VitalSegment that save, bulkExport and
	 * bulkImport take.
	 */
	public VitalSegment getSegment(String segmentIDString) throws VitalServiceException, VitalServiceUnimplementedException;
	
	// Bulk ingest
	
	/**
	 * Export whole segment into given output stream
	 * @param output
	 * @param format Zip, ntrig
	 * @return
	 * @throws VitalServiceException
	 * @throws VitalServiceUnimplementedException 
	 */
	public VitalStatus bulkExport(final VitalSegment segment, final OutputStream output, final String format) throws VitalServiceException, VitalServiceUnimplementedException;
	
	/**
	 * Counterpart of bulkExport. format names the encoding of the input, as bulkExport's format
	 * does for the output.
	 */
	public VitalStatus bulkImport(final VitalSegment segment, final InputStream input, final String format) throws VitalServiceException, VitalServiceUnimplementedException;
	
	
	// scheduler trigger job operations
	
	/**
	 * Trigger the execution of the job by URI
	 * 
	 */
	public VitalStatus triggerJob(final String jobURIString);
	
	/**
	 * Pause or resume a job
	 */
	public ResultList pauseResumeJob(final String jobURIString, final boolean resume);
	
	/**
	 * Unlike triggerJob and pauseResumeJob, this also takes a Job object that carries the new
	 * schedule data.
	 */
	public ResultList updateSchedule(final String jobURIString, final Job jobData);
	
	
	// queue operations
	
	public VitalStatus queueSend( final String queueName, final String topic, final List<GraphObject> msgs) throws VitalServiceException, VitalServiceUnimplementedException;
	
	/**
	 * Single-queue form of queuesConsumer, with no consumer properties.
	 */
	public VitalStatus queueConsumer( final String queueName, final String scriptName) throws VitalServiceException, VitalServiceUnimplementedException;
	
	/**
	 * properties carries consumer settings. group_id is one such key, and its value is a string.
	 */
	public VitalStatus queuesConsumer( final List<String> queueNames, final String scriptName, final Properties properties) throws VitalServiceException, VitalServiceUnimplementedException;
	
	// queue administration operations
	
	public ResultList queueList() throws VitalServiceException, VitalServiceUnimplementedException;
	
	/**
	 * Administration call, separate from queueSend, which publishes messages to a queue.
	 */
	public VitalStatus queueCreate( final String queueName ) throws VitalServiceException, VitalServiceUnimplementedException;
	
	/**
	 * Removes the queue itself. Consumers are removed by name through queueRemoveConsumer.
	 */
	public VitalStatus queueRemove( final String queueName ) throws VitalServiceException, VitalServiceUnimplementedException;
	
	/**
	 * Takes a consumer name, not a queue name.
	 */
	public VitalStatus queueRemoveConsumer( final String consumerName ) throws VitalServiceException, VitalServiceUnimplementedException;

	// queue operation ad-hoc in consumer context
	
	public VitalStatus enqueueMessageInCurrentConsumerThread( final String queueName, final List<GraphObject> msgs ) throws VitalServiceException, VitalServiceUnimplementedException;
	
	/**
	 * Returns the queue configuration as a graph container object rather than a ResultList.
	 */
	public VITAL_GraphContainerObject queueGetConfig() throws VitalServiceException, VitalServiceUnimplementedException;;
	
}
