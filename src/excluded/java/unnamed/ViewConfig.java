/*
 * Value class with strings id and name, nullable integers company and network, and a nullable logo
 * string. Equality compares all five pairwise through hV.q, hashing combines them in field order
 * with 31 as the multiplier, and toString lists them in a fixed format.
 */
package unnamed;

public final class ViewConfig {
    public final String id;
    public final String name;
    public final Integer company;
    public final Integer network;
    public final String logo;

    public ViewConfig(String str, String str2, Integer num, Integer num2, String str3) {
        this.id = str;
        this.name = str2;
        this.company = num;
        this.network = num2;
        this.logo = str3;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewConfig)) {
            return false;
        }
        ViewConfig viewConfig = (ViewConfig) obj;
        return hV.q(this.id, viewConfig.id) && hV.q(this.name, viewConfig.name) && hV.q(this.company, viewConfig.company) && hV.q(this.network, viewConfig.network) && hV.q(this.logo, viewConfig.logo);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // id must be non-null, or this throws NullPointerException. name goes to HashUtil.l
        // together with id's hash times 31.
        int l = HashUtil.l(this.id.hashCode() * 31, 31, this.name);
        Integer num = this.company;
        // Each nullable field adds 0 when it is null, and the running total is multiplied by 31
        // before the next field is added.
        int hashCode = (l + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.network;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str = this.logo;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Studyo(id=");
        sb.append(this.id);
        sb.append("");
        sb.append(this.name);
        sb.append(", company=");
        sb.append(this.company);
        sb.append(", network=");
        sb.append(this.network);
        sb.append(", logo=");
        // logo and the closing parenthesis are handed to PatternFactory.s with the builder to
        // finish the text.
        return PatternFactory.s(this.logo, ")", sb);
    }
}
