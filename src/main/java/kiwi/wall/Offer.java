/*
 * Builds one offer from a JSON object, keeping defaults where keys are absent, and treats two
 * offers as equal when their ids match.
 */
package kiwi.wall;

import org.json.JSONObject;

import sdk.base.data.json.util.JsonUtils;

public class Offer {

    public final long id;
    public final String name;
    public final String instructions;
    public final String logo;
    public final String link;
    public final String amount;
    public final String category;
    public boolean clicked;

    public Offer(JSONObject object) {
        this.id = object.optLong("id", -1);

        this.name = JsonUtils.optString(object, "name", null);
        this.instructions = JsonUtils.optString(object, "instructions", null);
        this.logo = JsonUtils.optString(object, "logo", null);
        this.link = JsonUtils.optString(object, "link", null);
        // A missing amount becomes 0.0, and String.valueOf of a double always prints a decimal
        // point, so 5 becomes "5.0".
        this.amount = String.valueOf(object.optDouble("amount", 0));
        this.category = JsonUtils.optString(object, "category", null);
        this.clicked = object.optBoolean("clicked", false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof Offer) {
            Offer target = (Offer) obj;
            return target.id == this.id;
        }

        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the same way Long.hashCode does, which keeps the hash
        // consistent with equals by id.
        return (int) (id ^ (id >>> 32));
    }

}
