/*
 * Builds a route map once, at class load, for two states. Each key packs two state ids as high id
 * shifted left by 6, ORed with low id. Keys stay distinct only while each id fits in 6 bits, that
 * is, below 64.
 */
package unnamed;

public abstract class TransitionTables {

   public static final TransitionMap routes;

   static {
      StateTwo stateE = StateOne.primary;
      int ufEStart = stateE.id;
      RouteForward forwardE = new RouteForward(stateE, stateE, 1);

      StateTwo stateX = StateOne.secondary;
      int leftShiftOfX = stateX.id << 6;
      int lhStart = stateE.id;
      RouteBackward backrevE = new RouteBackward(stateE, stateX, 0);

      int lhLhShift = lhStart << 6 | (stateX.id);
      RouteBackward backrevX = new RouteBackward(stateX, stateE, 0);

      // Reading the shared map makes sure its holder is initialized first
      TransitionMap sharedMap = TransitionMapHolder.sharedMap;

      TransitionMap guard = new TransitionMap();

      // Both the high and low fields of this key hold the primary id; with id 1 the key is 1 | 1
      // << 6 = 65.
      int stateCode = ufEStart | ufEStart << 6;
      guard.put(stateCode, forwardE);
      // With secondary id 2 and primary id 1, this key is 2 << 6 | 1 = 129, and the reverse key on
      // the next line is 1 << 6 | 2 = 66.
      guard.put(leftShiftOfX | lhStart, backrevE);
      guard.put(lhLhShift, backrevX);

      TransitionMap st = guard;
      routes = st;
   }
}
