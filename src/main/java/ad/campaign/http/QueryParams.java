/*
 * Ordered list of name and value pairs; Param is an inner class, so each one is made from its list
 * as params.new Param(...).
 */
package ad.campaign.http;

import java.util.ArrayList;
import java.util.List;

/**
 * The name and value pairs of a query, in the order they were added.
 */
public class QueryParams<T> {
    public final List<Param> items = new ArrayList<>();

    public class Param {
        public final String name;
        /**
         * May be null; UrlBuilder writes a null value as an empty one.
         */
        public final T value;

        public Param(String name, T value) {
            this.name = name;
            this.value = value;
        }
    }
}
