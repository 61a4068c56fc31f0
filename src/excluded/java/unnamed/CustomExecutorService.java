/*
 * Interface that extends ExecutorService without adding any methods of its own.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public interface CustomExecutorService extends ExecutorService {
}
