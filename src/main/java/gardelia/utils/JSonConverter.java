package gardelia.utils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.ser.PropertyWriter;
import com.fasterxml.jackson.databind.ser.impl.SimpleBeanPropertyFilter;
import com.fasterxml.jackson.databind.ser.impl.SimpleFilterProvider;

/**
 * Converts the models to and from JSON. Every model annotated with
 * {@code @JsonFilter("insert_update_filter")} is written through that filter, which leaves out the
 * view_ properties: they are read-only data from the views and are not columns of the tables.
 * Dates are written as ISO text, and columns a class lacks are ignored when reading.
 */
public class JSonConverter {

	/**
	 * One mapper serves all calls; Jackson's ObjectMapper is thread-safe once configured. Without
	 * this filter provider, writing any class annotated with the filter would throw.
	 */
	private static final ObjectMapper mapper = new ObjectMapper()
			.setFilterProvider(new SimpleFilterProvider().addFilter("insert_update_filter", new SimpleBeanPropertyFilter() {
				@Override
				protected boolean include(PropertyWriter writer) {
					// Goes by property name only: any property starting with view_ is dropped, on
					// every annotated class.
					return !writer.getName().startsWith("view_");
				}
			}))
			.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
			.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

	public static String toJson(Object objeto) throws Exception {
		return mapper.writeValueAsString(objeto);
	}

	public static <T> T fromJson(String json, Class<T> classe) throws Exception {
		return mapper.readValue(json, classe);
	}

}
