#!/usr/bin/env bash
# Resolves a merge conflict in excluded-sources.txt: a line goes only where one side took it off the list.
set -e
git show :1:excluded-sources.txt | sort -u > /tmp/ex-base
git show :2:excluded-sources.txt | sort -u > /tmp/ex-ours
git show :3:excluded-sources.txt | sort -u > /tmp/ex-theirs
{ comm -12 /tmp/ex-ours /tmp/ex-theirs; comm -23 /tmp/ex-ours /tmp/ex-base; comm -23 /tmp/ex-theirs /tmp/ex-base; } | sort -u > excluded-sources.txt
git add excluded-sources.txt
