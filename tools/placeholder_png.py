#!/usr/bin/env python3
"""Writes placeholder art: a small PNG of one solid colour. Usage: placeholder_png.py FILE.png AARRGGBB"""
import struct, sys, zlib


def png(path, argb, size=48):
    a, r, g, b = (argb >> 24) & 255, (argb >> 16) & 255, (argb >> 8) & 255, argb & 255
    raw = b''.join(b'\x00' + bytes([r, g, b, a]) * size for _ in range(size))

    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff)

    with open(path, 'wb') as out:
        out.write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 6, 0, 0, 0))
                  + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


if __name__ == '__main__':
    png(sys.argv[1], int(sys.argv[2], 16))
