#!/usr/bin/env python3
"""Pins the resource ids that the first commit's hand-written R classes give.

miui/notification/management/R.java and miui/notification/common/R.java name resources by fixed ids.
For each of those resources that src/main/res defines, this writes a <public> line, so that aapt gives
it that id. Usage: public_ids.py RES_DIR OUT_FILE R.java...
"""
import os
import re
import sys

res_dir, out_file, r_files = sys.argv[1], sys.argv[2], sys.argv[3:]

pinned = {}
for path in r_files:
    kind = None
    for line in open(path, encoding="utf-8"):
        m = re.search(r"class (\w+)\s*\{", line)
        if m:
            kind = m.group(1)
            continue
        m = re.search(r"int (\w+)\s*=\s*(0x[0-9a-fA-F]+)", line)
        if m and kind:
            pinned.setdefault((kind, m.group(1)), m.group(2).lower())

defined = set()
value_ids = set()  # ids defined by <item type="id"> in values (the rest come only from @+id)
VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "plurals": "plurals",
              "style": "style", "attr": "attr", "bool": "bool", "integer": "integer",
              "array": "array", "string-array": "array", "integer-array": "array",
              "drawable": "drawable", "fraction": "fraction"}
for folder in sorted(os.listdir(res_dir)) if os.path.isdir(res_dir) else []:
    kind = folder.split("-")[0]
    for name in sorted(os.listdir(os.path.join(res_dir, folder))):
        path = os.path.join(res_dir, folder, name)
        text = open(path, encoding="utf-8", errors="ignore").read() if name.endswith(".xml") else ""
        if kind == "values":
            for tag, attrs in re.findall(r"<([\w-]+)\s([^>]*?)/?>", text):
                m = re.search(r'\bname="([\w.]+)"', attrs)
                if not m:
                    continue
                if tag == "item":
                    t = re.search(r'\btype="(\w+)"', attrs)
                    if t:
                        defined.add((t.group(1), m.group(1)))
                        if t.group(1) == "id":
                            value_ids.add(m.group(1))
                elif tag in VALUE_TAGS and not m.group(1).startswith("android:"):
                    defined.add((VALUE_TAGS[tag], m.group(1).replace(".", "_")))
        else:
            defined.add((kind, name.split(".")[0]))
        for ident in re.findall(r"@\+id/(\w+)", text):
            defined.add(("id", ident))

with open(out_file, "w", encoding="utf-8") as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (kind, name), ident in sorted(pinned.items(), key=lambda e: e[1]):
        if (kind, name) in defined:
            # aapt 1 checks <public> before it reads layouts, so an id known only from @+id is declared too.
            if kind == "id" and name not in value_ids:
                out.write(f'    <item type="id" name="{name}" />\n')
            out.write(f'    <public type="{kind}" name="{name}" id="{ident}" />\n')
    out.write("</resources>\n")
