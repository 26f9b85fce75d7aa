/*
 * Builds a localized date/time string from a millisecond timestamp and a bit-flag word.
 * getDateFormatId picks a template string resource from the flags. formatTemplate walks that
 * template and replaces each 'T', 'D' and 'W' with a further resource chosen by getTimeTokenId,
 * getTimeFormatId and getWeekdayTokenId, copying every other character unchanged. The expanded
 * pattern then goes to a pooled DateTokens, loaded with the zone and time, which writes into the
 * destination builder. The builders and the DateTokens are borrowed from pools and handed back
 * once the text is written.
 */
package app.locale;

import android.content.Context;
import android.text.format.DateFormat;

import pool.MemberRegistry;

import res.StringRes;

import java.util.TimeZone;

public abstract class DateTimeFormat {
    /**
     * Pool of DateTokens borrowed by every formatTemplate call; the factory below supplies its
     * instances. Each borrowed instance gets its zone and time set again before use.
     */
    public static final MemberRegistry.Pool pool = MemberRegistry.createPool(new MemberRegistry.Factory() {

        @Override
        public DateTokens create() {
            return new DateTokens();
        }
    }, 1);

    public static String formatDateTime(Context context, long millis, int flags) {
        StringBuilder d = (StringBuilder) MemberRegistry.localPool().acquire();
        String r = formatTemplate(context, d, millis, flags, null).toString();
        // The builder goes back only after toString has copied its text, because the pool can hand
        // it to another caller afterwards.
        MemberRegistry.localPool().release(d);
        return r;
    }

    /**
     * dest belongs to the caller: it is written into and returned, but not released here.
     */
    public static StringBuilder formatTemplate(Context context, StringBuilder dest, long millis, int flags, TimeZone zone) {
            // When the caller chose neither 0x10 nor 0x20, the device's 24-hour setting decides:
            // 0x20 if it is on, 0x10 otherwise. If both are set, nothing changes here, and
            // getTimeTokenId, which tests only 0x10, acts as if 0x10 alone were set.
            if (((flags & 0x10) == 0) && ((flags & 0x20) == 0)) {
                flags |=    DateFormat.is24HourFormat(context) ? 0x20 : 0x10;
            }

            String tokens = context.getString(getDateFormatId(flags));
            StringBuilder buffer = (StringBuilder) MemberRegistry.localPool().acquire();
            // tokens_ is loaded before the loop because expanding 'T' reads values 20 to 22 from
            // it through getTimeTokenId.
            DateTokens tokens_ = (DateTokens) pool.acquire();
            tokens_.setZone(zone);
            tokens_.setTimeMillis(millis);
            for(int i=0,len = tokens.length();i< len;++i) {
                char ch = tokens.charAt(i);
                switch (ch) {
                    case 'T':
                        // getTimeTokenId throws IllegalArgumentException when the flags hold none
                        // of 0x1 to 0x8.
                        buffer.append(context.getString(getTimeTokenId(tokens_, flags)));
                        break;
                    case 'D':
                        // 'D' resolves through getTimeFormatId, which returns the DATE_PART
                        // resources and throws when none of 0x80, 0x100 or 0x200 is set.
                        buffer.append(context.getString(getTimeFormatId(flags)));
                        break;
                    case 'W':
                        buffer.append(context.getString(getWeekdayTokenId(flags)));
                        break;
                     default:
                                buffer.append(ch);

                }
            }
            tokens_.append(context, dest, buffer);
            // Both pooled objects are returned only after append has finished reading them.
            MemberRegistry.localPool().release(buffer);
            pool.release(tokens_);
            return dest;
        }

        /**
         * 0x2000 selects WEEKDAY_2000; all other flag words give WEEKDAY_DEFAULT.
         */
        public static int getWeekdayTokenId(int flags) {
            if ((flags & 0x2000) == 0x2000) {
                return (StringRes.WEEKDAY_2000);
            } else {
                return (StringRes.WEEKDAY_DEFAULT);
            }
        }

        /**
         * Chooses the resource for a 'T' placeholder from bits 0x8, 0x4, 0x2 and 0x1. 0x10 counts
         * only when 0x8 is set, and 0x40 only when both 0x8 and 0x10 are set. Reading starts at
         * the highest set bit of the four and moves down, stopping at the first clear one, so bits
         * below a gap are ignored. For example, 0xB (0x8, 0x2, 0x1) without 0x10 gives
         * TIME_PART_08.
         */
        public static int getTimeTokenId(DateTokens tokens, int flags) {
            // Flag 0x4000 drops the lowest time parts whose values are zero.
            if ((flags & 0x4000) == 0x4000 && ((flags & 0x1) != 0x1 || tokens.getValue(22) == 0) && ((flags & 0xe) != 0)) {
                // Step 1 clears 0x1 when that bit is already clear or value 22 is zero, but only
                // while one of 0x2 to 0x8 remains, so the time bits are never emptied.
                flags &= ~1;
                // Step 2 clears 0x2 and 0x1 when 0x2 is clear or value 21 is zero, and 0x4 or 0x8
                // remains. Example: flags 0x401F with values 20, 21 and 22 equal to 5, 0 and 0
                // trim to 0x401C. Step 3 then keeps 0x4 because value 20 is 5, and the result is
                // TIME_PART_1C.
                if (((flags & 0x2) != 0x2 || tokens.getValue(21) == 0) && ((flags & 0xc) != 0)) {
                    flags &= ~3;
                    // Step 3 needs 0x8 and a zero value 20, and leaves 0x8 as the only time bit.
                    if (tokens.getValue(20) == 0 && ((flags & 0x8) != 0)) {
                        flags &= ~7;
                    }
                }
            }

            if ((flags & 0x8) == 0x8) {
                if ((flags & 0x10) == 0x10) {
                    if ((flags & 0x40) == 0x40) {
                        if ((flags & 0x4) == 0x4) {
                            if ((flags & 0x2) == 0x2) {
                                if ((flags & 0x1) == 0x1) {
                                    return (StringRes.TIME_PART_5F);
                                } else {
                                    return (StringRes.TIME_PART_5E);
                                }
                            } else {
                                return (StringRes.TIME_PART_5C);
                            }
                        } else {
                            return (StringRes.TIME_PART_58);
                        }
                    } else {
                        if ((flags & 0x4) == 0x4) {
                            if ((flags & 0x2) == 0x2) {
                                if ((flags & 0x1) == 0x1) {
                                    return (StringRes.TIME_PART_1F);
                                } else {
                                    return (StringRes.TIME_PART_1E);
                                }
                            } else {
                                return (StringRes.TIME_PART_1C);
                            }
                        } else {
                            return (StringRes.TIME_PART_18);
                        }
                    }

                } else {
                    if ((flags & 0x4) == 0x4) {
                        if ((flags & 0x2) == 0x2) {
                            if ((flags & 0x1) == 0x1) {
                                return (StringRes.TIME_PART_0F);
                            } else {
                                return (StringRes.TIME_PART_0E);
                            }
                        } else {
                            return (StringRes.TIME_PART_0C);
                        }
                    } else {
                        return (StringRes.TIME_PART_08);
                    }
                }
            } else {
                if ((flags & 0x4) == 0x4) {
                    if ((flags & 0x2) == 0x2) {
                        if ((flags & 0x1) == 0x1) {
                            return (StringRes.TIME_PART_07);
                        } else {
                            return (StringRes.TIME_PART_06);
                        }
                    } else {
                        return (StringRes.TIME_PART_04);
                    }
                } else {
                    if ((flags & 0x2) == 0x2) {
                        if ((flags & 0x1) == 0x1) {
                            return (StringRes.TIME_PART_03);
                        } else {
                            return (StringRes.TIME_PART_02);
                        }
                    } else {
                        if ((flags & 0x1) == 0x1) {
                            return (StringRes.TIME_PART_01);
                        }
                    }
                }
            }

            // Reached only when none of 0x8, 0x4, 0x2 or 0x1 was set on entry; the trimming above
            // always keeps at least one of them.
            throw new IllegalArgumentException("no any time date");
        }

        /**
         * Chooses the resource for a 'D' placeholder from 0x200, 0x100 and 0x80, read like the
         * time bits: from the highest set one down to the first gap, so 0x280 gives the 0x200
         * result. 0x8000 takes precedence, and 0x1000 is then ignored. Without 0x8000, 0x1000
         * changes the result only when 0x100 is among the bits read, so 0x200 alone gives
         * DATE_PART_0200 either way, and 0x80 alone gives DATE_PART_0080.
         */
        public static int getTimeFormatId(int flags) {
            if ((flags & 0x8000) == 0x8000) {

                if ((flags & 0x200) == 0x200) {
                    if ((flags & 0x100) == 0x100) {
                        if ((flags & 0x80) == 0x80) {
                            return (StringRes.DATE_PART_8380);
                        } else {
                            return (StringRes.DATE_PART_8300);
                        }
                    } else {
                        return (StringRes.DATE_PART_8200);
                    }
                } else {
                    if ((flags & 0x100) == 0x100) {
                        if ((flags & 0x80) == 0x80) {
                            return (StringRes.DATE_PART_8180);
                        } else {
                            return (StringRes.DATE_PART_8100);
                        }
                    } else {
                        if ((flags & 0x80) == 0x80) {
                            return (StringRes.DATE_PART_8080);
                        }
                    }
                }

            } else {
                if ((flags & 0x1000) == 0x1000) {

                    if ((flags & 0x200) == 0x200) {
                        if ((flags & 0x100) == 0x100) {
                            if ((flags & 0x80) == 0x80) {
                                return (StringRes.DATE_PART_1380);
                            } else {
                                return (StringRes.DATE_PART_1300);
                            }
                        } else {
                            return (StringRes.DATE_PART_0200);
                        }
                    } else {
                        if ((flags & 0x100) == 0x100) {
                            if ((flags & 0x80) == 0x80) {
                                return (StringRes.DATE_PART_1180);
                            } else {
                                return (StringRes.DATE_PART_1100);
                            }
                        } else {
                            if ((flags & 0x80) == 0x80) {
                                return (StringRes.DATE_PART_0080);
                            }
                        }
                    }

                } else {
                    if ((flags & 0x200) == 0x200) {
                        if ((flags & 0x100) == 0x100) {
                            if ((flags & 0x80) == 0x80) {
                                return (StringRes.DATE_PART_0380);
                            } else {
                                return (StringRes.DATE_PART_0300);
                            }
                        } else {
                            return (StringRes.DATE_PART_0200);
                        }
                    } else {
                        if ((flags & 0x100) == 0x100) {
                            if ((flags & 0x80) == 0x80) {
                                return (StringRes.DATE_PART_0180);
                            } else {
                                return (StringRes.DATE_PART_0100);
                            }
                        } else {
                            if ((flags & 0x80) == 0x80) {
                                return (StringRes.DATE_PART_0080);
                            }
                        }
                    }
                }
            }

            // Reached when none of 0x80, 0x100 or 0x200 is set.
            throw new IllegalArgumentException("no any time date");
        }

    /**
     * Picks the outer template from four tests: 0x400, any date bit in 0x380, any time bit in 0xf,
     * and 0x800. Both halves have the same shape. 0x10 and 0x20 lie outside every mask here, so
     * the 24-hour choice never changes the template. Example: 0x811 has no 0x400, no date bit, a
     * time bit and 0x800, so it gives TEMPLATE_800_TIME.
     */
    public static int getDateFormatId(int flags) {

        if ((flags & 0x400) == 0x400) {
            if ((flags & 0x380) != 0) {
                if ((flags & 0xf) != 0) {
                    if ((flags & 0x800) == 0x800) {
                        return (StringRes.TEMPLATE_400_800_DATE_TIME);
                    } else {
                        return (StringRes.TEMPLATE_400_DATE_TIME);
                    }
                } else {
                    if ((flags & 0x800) == 0x800) {
                        return (StringRes.TEMPLATE_400_800_DATE);
                    } else {
                        return (StringRes.TEMPLATE_400_DATE);
                    }
                }
            } else {
                if ((flags & 0xf) != 0) {
                    if ((flags & 0x800) == 0x800) {
                        return (StringRes.TEMPLATE_400_800_TIME);
                    } else {
                        return (StringRes.TEMPLATE_400_TIME);
                    }
                } else {
                    if ((flags & 0x800) == 0x800) {
                        return (StringRes.TEMPLATE_400_800);
                    } else {
                        return (StringRes.TEMPLATE_400);
                    }
                }
            }
        }

        if ((flags & 0x380) != 0) {
            if ((flags & 0xf) != 0) {
                if ((flags & 0x800) == 0x800) {
                    return (StringRes.TEMPLATE_800_DATE_TIME);
                } else {
                    return (StringRes.TEMPLATE_DATE_TIME);
                }
            } else {
                if ((flags & 0x800) == 0x800) {
                    return (StringRes.TEMPLATE_800_DATE);
                } else {
                    return (StringRes.TEMPLATE_DATE);
                }
            }
        } else {
            if ((flags & 0xf) != 0) {
                if ((flags & 0x800) == 0x800) {
                    return (StringRes.TEMPLATE_800_TIME);
                } else {
                    return (StringRes.TEMPLATE_TIME);
                }
            } else {
                if ((flags & 0x800) == 0x800) {
                    return (StringRes.TEMPLATE_800);
                } else {
                    return (StringRes.TEMPLATE_DEFAULT);
                }
            }
        }
    }
}
