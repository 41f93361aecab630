"""Moves resource types to the ids the committed R gives them, after aapt v1 has built them elsewhere.

Usage: retype.py APK GEN_DIR FROM:TO [FROM:TO ...] (type ids in hex, e.g. 15:01). In resources.arsc it renumbers
the type chunks and swaps their names in the type string pool; in resources.arsc and every compiled XML it
rewrites references (Res_value of type reference or attribute) to 0x7fFROMxxxx; in GEN_DIR's R.java files it
rewrites the ids aapt wrote.
"""
import os, re, struct, sys, zipfile

apk, gen = sys.argv[1], sys.argv[2]
moves = {int(a, 16): int(b, 16) for a, b in (m.split(":") for m in sys.argv[3:])}
REF = re.compile(rb"\x08\x00\x00[\x01\x02]..([%s])\x7f" % b"".join(re.escape(bytes([t])) for t in moves), re.S)

def refs(data):
    return REF.sub(lambda m: m.group(0)[:6] + bytes([moves[m.group(1)[0]]]) + b"\x7f", data)

def table(data):
    data = bytearray(refs(data))
    pos = struct.unpack_from("<H", data, 2)[0]
    while pos < len(data):
        ctype, hsize, size = struct.unpack_from("<HHI", data, pos)
        if ctype == 0x0200:  # package: swap the names in the type string pool, renumber the type chunks
            pool = pos + struct.unpack_from("<I", data, pos + 268)[0]
            count = struct.unpack_from("<I", data, pool + 8)[0]
            offs = list(struct.unpack_from("<%dI" % count, data, pool + 28))
            for a, b in moves.items():
                if max(a, b) > count:
                    raise SystemExit("type string pool too short for %x" % max(a, b))
                offs[a - 1], offs[b - 1] = offs[b - 1], offs[a - 1]
            struct.pack_into("<%dI" % count, data, pool + 28, *offs)
            sub = pos + hsize
            while sub < pos + size:
                stype, _, ssize = struct.unpack_from("<HHI", data, sub)
                if stype in (0x0201, 0x0202) and data[sub + 8] in moves:
                    data[sub + 8] = moves[data[sub + 8]]
                sub += ssize
        pos += size
    return bytes(data)

tmp = apk + ".tmp"
with zipfile.ZipFile(apk) as src, zipfile.ZipFile(tmp, "w") as out:
    for info in src.infolist():
        data = src.read(info.filename)
        if info.filename == "resources.arsc":
            data = table(data)
        elif data[:4] == b"\x03\x00\x08\x00":
            data = refs(data)
        out.writestr(info, data)
os.replace(tmp, apk)
ids = re.compile(r"0x7f(%s)" % "|".join("%02x" % t for t in moves))
for root, _, files in os.walk(gen):
    for f in files:
        p = os.path.join(root, f)
        text = open(p, encoding="utf-8").read()
        open(p, "w", encoding="utf-8").write(ids.sub(lambda m: "0x7f%02x" % moves[int(m.group(1), 16)], text))
