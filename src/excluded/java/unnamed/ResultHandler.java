/*
 * Abstract callback that receives one QueryResult through handle.
 */
package unnamed;

public abstract class ResultHandler {
    public abstract void handle(QueryResult result);
}
