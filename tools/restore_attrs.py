#!/usr/bin/env python3
"""Put back into the generated R classes the framework attributes that sanitize_res.py dropped from
styleables because Debian's framework-res (API 29) lacks them, with their ids from the Android
SDK the tests run on, so library code that reads R.styleable.X_android_Y finds its index.
usage: restore_attrs.py RDIR"""
import os, re, sys

RESTORE = {("ColorStateListItem", "lStar"): 0x01010647}   # android.R.attr.lStar (API 31+)

for dp, dn, fn in os.walk(sys.argv[1]):
    if "R.java" not in fn: continue
    path = os.path.join(dp, "R.java"); t = open(path, encoding="utf-8").read(); t0 = t
    for (styleable, attr), rid in RESTORE.items():
        m = re.search(r'(public static (?:final )?int\[\] %s = \{)([^}]*)\}' % styleable, t)
        if not m or "%s_android_%s" % (styleable, attr) in t: continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
        pos = sum(1 for i in ids if i < rid); ids.insert(pos, rid)
        t = t[:m.start()] + m.group(1) + "\n            " + ", ".join("0x%08x" % i for i in ids) + "\n        }" + t[m.end():]
        def shift(f):
            n = int(f.group(2)); return f.group(1) + str(n + 1 if n >= pos else n) + ";"
        t = re.sub(r'(public static (?:final )?int %s_[A-Za-z0-9_]+ = )(\d+);' % styleable, shift, t)
        t = t.replace(m.group(1), "public static final int %s_android_%s = %d;\n        %s" % (styleable, attr, pos, m.group(1)), 1)
    if t != t0: open(path, "w", encoding="utf-8").write(t)
