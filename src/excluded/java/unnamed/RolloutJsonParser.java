/*
 * Reads a rollout assignment from JSON text, and at class load builds a shared codec that
 * registers RolloutEncoder for this class and for RolloutAssignment.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RolloutJsonParser {
   public static final JsonCodec codec;

   static {
      JsonCodecBuilder builder = new JsonCodecBuilder();
      Class ownClass = RolloutJsonParser.class;
      RolloutEncoder encoder = RolloutEncoder.INSTANCE;
      builder.register(ownClass, encoder);
      builder.register(RolloutAssignment.class, encoder);
      codec = new JsonCodec(builder, 18);
   }

   public static final RolloutAssignment parse(String json) throws JSONException {
      JSONObject object = new JSONObject(json);
      // getString and getLong throw JSONException if their key is absent, so each of the five keys
      // is required.
      String rolloutId = object.getString("rolloutId");
      String parameterKey = object.getString("parameterKey");
      String parameterValue = object.getString("parameterValue");
      String variantId = object.getString("variantId");
      long templateVersion = object.getLong("templateVersion");
      // Parameter values are cut to at most 256 characters
      String value = parameterValue.length() > 256 ? parameterValue.substring(0, 256) : parameterValue;
      // A 300-character value reaches this point as its first 256 characters; values of 256
      // characters or fewer pass through unchanged.
      return new RolloutAssignment(rolloutId, parameterKey, value, variantId, templateVersion);
   }
}
