package ai.vital.vitalsigns.model;

/**
 * Stand-in for a type that the host provides.
 */
public class GraphObject {

	private String URI;

	public String getURI() {
		return URI;
	}

	public void setURI(String URI) {
		this.URI = URI;
	}

}
