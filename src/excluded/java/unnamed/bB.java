/*
 * Wraps an fX delegate and forwards each file operation to it, adding hV.A argument checks.
 * Directory listings come back as a sorted copy, and metadata that has a symlink target is rebuilt
 * as a new lH. Before opening through j, it calls a on the file's parent when there is one.
 * toString shows the class name and the delegate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class bB extends pH {
    public final fX delegate;

    public bB(fX fileSystem) {
        hV.A(fileSystem, "delegate");
        this.delegate = fileSystem;
    }

    @Override
    public final void b(lj0 dir) {
        this.delegate.b(dir);
    }

    @Override
    public final void c(lj0 path) {
        hV.A(path, "path");
        this.delegate.c(path);
    }

    @Override
    public final List f(lj0 dir) {
        hV.A(dir, "dir");
        List<lj0> children = this.delegate.f(dir);
        ArrayList arrayList = new ArrayList();
        for (lj0 child : children) {
            hV.A(child, "path");
            arrayList.add(child);
        }
        // Sorting relies on the natural ordering of lj0, and a list of zero or one entries is
        // already in order.
        if (arrayList.size() > 1) {
            Collections.sort(arrayList);
        }
        return arrayList;
    }

    @Override
    public final lH h(lj0 path) {
        hV.A(path, "path");
        lH metadata = this.delegate.h(path);
        // A null from the delegate is passed through as null, and metadata with no symlink target
        // is returned as is.
        if (metadata == null) {
            return null;
        }
        lj0 symlinkTarget = metadata.c;
        if (symlinkTarget == null) {
            return metadata;
        }
        Map map = metadata.h;
        hV.A(map, "extras");
        // The copy keeps every field and the same extras map, so only the lH instance differs from
        // the delegate's.
        return new lH(metadata.a, metadata.b, symlinkTarget, metadata.d, metadata.e, metadata.f, metadata.g, map);
    }

    @Override
    public final eX i(lj0 file) {
        return this.delegate.i(file);
    }

    @Override
    public final uD0 j(lj0 file) {
        // A file with no parent, such as a root path, goes straight to the delegate.
        lj0 parent = file.c();
        if (parent != null) {
            a(parent);
        }
        return this.delegate.j(file);
    }

    @Override
    public final qF0 k(lj0 file) {
        hV.A(file, "file");
        return this.delegate.k(file);
    }

    public final void l(lj0 source, lj0 target) {
        hV.A(source, "source");
        hV.A(target, "target");
        this.delegate.l(source, target);
    }

    @Override
    public final String toString() {
        return vt0.a(bB.class).d() + "(" + this.delegate + ")";
    }
}
