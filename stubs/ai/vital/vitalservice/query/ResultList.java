package ai.vital.vitalservice.query;

import ai.vital.vitalsigns.model.GraphObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a type that the host provides.
 */
public class ResultList {

	private final List<GraphObject> results = new ArrayList<GraphObject>();

	public void addResult(GraphObject object) {
		results.add(object);
	}

	public List<GraphObject> getResults() {
		return results;
	}

}
