/*
 * Holds one shared H60 built from the jV0 STRING and MESSAGE values and Po0.x().
 */
package unnamed;

public abstract class ProtoSchemas {
  public static final H60 stringMessageSchema;

  static {
    stringMessageSchema = new H60(jV0.STRING, jV0.MESSAGE, Po0.x());
  }
}
