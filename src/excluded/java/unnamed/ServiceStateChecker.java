/*
 * Reports enabled exactly when the host's current state is active, reading that state afresh on
 * every call.
 */
package unnamed;

public final class ServiceStateChecker implements BooleanProvider {
   public ServiceHandle service;
   public final ServiceHost vpnService;

   public ServiceStateChecker(ServiceHandle service, ServiceHost vpnService) {
      this.service = service;
      this.vpnService = vpnService;
   }

   @Override
   public final boolean isEnabled() {
      return this.vpnService.getState().isActive();
   }
}
