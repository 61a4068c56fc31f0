/*
 * Value record of a premium state built from two flags, acik and vip, an optional bitis and two
 * int limits, sinirUcretsiz and sinirVip. currentLimit and deviceLimit choose a limit from the
 * flags, while isFreeTier and isActive test flag combinations. copy derives a new record and
 * always carries both limits over unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumStatus {
   public final boolean acik;
   public final boolean vip;
   public final Long bitis;
   public final int sinirUcretsiz;
   public final int sinirVip;

   public PremiumStatus(boolean acik, boolean vip, Long bitis, int sinirUcretsiz, int sinirVip) {
      this.acik = acik;
      this.vip = vip;
      this.bitis = bitis;
      this.sinirUcretsiz = sinirUcretsiz;
      this.sinirVip = sinirVip;
   }

   /**
    * Mask bits 1, 2 and 4 replace acik, vip and bitis with the source's values; clear bits keep
    * the passed arguments. For example, mask 6 takes the new acik but keeps the source's vip and
    * bitis.
    */
   public static PremiumStatus copy(PremiumStatus status, boolean acik, boolean vip, Long bitis, int mask) {
      if((mask & 1) != 0) {
         acik = status.acik;
      }

      if((mask & 2) != 0) {
         vip = status.vip;
      }

      if((mask & 4) != 0) {
         bitis = status.bitis;
      }

      int freeLimit = status.sinirUcretsiz;
      int vipLimit = status.sinirVip;
      status.getClass();
      return new PremiumStatus(acik, vip, bitis, freeLimit, vipLimit);
   }

   public final int currentLimit() {
      // With acik false the result is 2, whatever the stored limits. Otherwise vip picks sinirVip,
      // else sinirUcretsiz. For example, acik true, vip false and sinirUcretsiz 1 give 1.
      return this.acik?(this.vip?this.sinirVip:this.sinirUcretsiz):2;
   }

   /** How many devices the account may use now. */
   public final int deviceLimit() {
      return currentLimit();
   }

   public final boolean isFreeTier() {
      boolean result;
      if(this.acik && !this.vip) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         return true;
      } else if(!(other instanceof PremiumStatus)) {
         return false;
      } else {
         PremiumStatus status = (PremiumStatus)other;
         if(this.acik != status.acik) {
            return false;
         } else if(this.vip != status.vip) {
            return false;
         } else if(!Intrinsics.areEqual(this.bitis, status.bitis)) {
            return false;
         } else if(this.sinirUcretsiz != status.sinirUcretsiz) {
            return false;
         } else if(this.sinirVip != status.sinirVip) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      int result = Boolean.hashCode(this.acik) * 31 + Boolean.hashCode(this.vip);
      Long end = this.bitis;
      int endHash;
      // A null bitis contributes 0 to the hash.
      if(end == null) {
         endHash = 0;
      } else {
         endHash = end.hashCode();
      }

      return ((result * 31 + endHash) * 31 + this.sinirUcretsiz) * 31 + this.sinirVip;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PremiumDurum(acik=");
      builder.append(this.acik);
      builder.append(", vip=");
      builder.append(this.vip);
      builder.append(", bitis=");
      builder.append(this.bitis);
      builder.append(", sinirUcretsiz=");
      builder.append(this.sinirUcretsiz);
      builder.append(", sinirVip=");
      return builder.append(this.sinirVip).append(")").toString();
   }

   /** Premium is on and this account is VIP. */
   public final boolean isActive() {
      return this.acik && this.vip;
   }
}
