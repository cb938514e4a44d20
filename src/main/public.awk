# Writes aapt's public.xml from R.java, so that each resource is packaged under R.java's id.
BEGIN { print "<resources>" }
/class [a-z]+ \{/ { type = $5 }
/ int / {
  name = $4
  if (type == "style") gsub(/_/, ".", name)
  sub(/;/, "", $6)
  printf "  <public type=\"%s\" name=\"%s\" id=\"%s\" />\n", type, name, $6
}
END { print "</resources>" }
