/*
 * Builds Tink key templates for ECIES-AEAD-HKDF private keys. createTemplate assembles nested
 * messages from the inside out: curve parameters (NIST P-256, SHA-256, the given bytes), then a
 * wrapper around the given inner template, then the point format. It puts these into the outer key
 * format and serializes that into a KeyTemplate with the fixed type URL and the given int.
 */
package unnamed;

public abstract class EciesTemplates {
    public static final Sc1 DEFAULT_TEMPLATE;

    static {
        byte[] bArr = new byte[0];
        db1 pointFormat = db1.UNCOMPRESSED;
        Sc1 template = x31.a;
        // DEFAULT_TEMPLATE uses uncompressed points, inner template x31.a and int 2. The next two
        // calls change first the point format and int, then the inner template.
        DEFAULT_TEMPLATE = createTemplate(pointFormat, template, 2, bArr);
        createTemplate(db1.COMPRESSED, template, 4, bArr);
        createTemplate(pointFormat, x31.c, 2, bArr);
    }

    public static Sc1 createTemplate(db1 pointFormat, Sc1 template, int i, byte[] bArr) {
        Rb1 curve = Rb1.NIST_P256;
        Zb1 hashType = Zb1.SHA256;
        ViewWrapperBase outerBuilder = hb1.s();
        ViewWrapperBase curveBuilder = zb1.s();
        // Every field write on a builder here follows a call to e() on it, and c() then produces
        // the message. New fields should keep that pattern.
        curveBuilder.e();
        zb1.u((zb1) curveBuilder.b, curve);
        curveBuilder.e();
        zb1.v((zb1) curveBuilder.b, hashType);
        B01 byteString = CodedInput.h(bArr, 0, bArr.length);
        curveBuilder.e();
        zb1.t((zb1) curveBuilder.b, byteString);
        zb1 curveParams = (zb1) curveBuilder.c();
        ViewWrapperBase wrapperBuilder = cb1.s();
        wrapperBuilder.e();
        cb1.t((cb1) wrapperBuilder.b, template);
        cb1 templateParams = (cb1) wrapperBuilder.c();
        ViewWrapperBase paramsBuilder = lb1.x();
        paramsBuilder.e();
        lb1.v((lb1) paramsBuilder.b, curveParams);
        paramsBuilder.e();
        lb1.t((lb1) paramsBuilder.b, templateParams);
        paramsBuilder.e();
        lb1.u((lb1) paramsBuilder.b, pointFormat);
        lb1 params = (lb1) paramsBuilder.c();
        outerBuilder.e();
        hb1.u((hb1) outerBuilder.b, params);
        s01 format = (hb1) outerBuilder.c();
        Rc1 keyTemplateBuilder = Sc1.s();
        J71 ignored = H51.a;
        keyTemplateBuilder.g("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey");
        // The int argument is stored through keyTemplateBuilder.i; the static block passes 2 or 4.
        keyTemplateBuilder.i(i);
        keyTemplateBuilder.h(format.a());
        return (Sc1) keyTemplateBuilder.c();
    }
}
