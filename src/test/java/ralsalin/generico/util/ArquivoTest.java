/*
 * Checks Arquivo on Robolectric's application context: preferences read back with the type of the
 * value or default, and internal files are written, read, found newest by suffix and deleted, with
 * "" for anything absent.
 */
package ralsalin.generico.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ArquivoTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void preferenciasTemOTipoDoPadraoOuDoValor() {
        // Nothing is stored yet, so each read returns its default.
        assertEquals(7, Arquivo.obterPreference(context, "n", 7));
        assertEquals("N", Arquivo.obterPreference(context, "s", "N"));
        Arquivo.gravarPreference(context, "n", 3);
        Arquivo.gravarPreference(context, "l", 1234567890123L);
        Arquivo.gravarPreference(context, "b", true);
        Arquivo.gravarPreference(context, "s", "S");
        assertEquals(3, Arquivo.obterPreference(context, "n", 0));
        // The cast makes the default a long, so the stored long comes back and matches the long
        // literal.
        assertEquals(1234567890123L, Arquivo.obterPreference(context, "l", (long) 0));
        assertEquals(true, Arquivo.obterPreference(context, "b", false));
        assertEquals("S", Arquivo.obterPreference(context, "s", "N"));
    }

    @Test
    public void arquivosInternos() {
        assertEquals("", Arquivo.LerArquivoInterno(context, "nada"));
        assertEquals("", Arquivo.getNomeUltimoArquivoInterno(context, "_temporealjogo"));
        Arquivo.SalvarArquivoInterno(context, "01-01-2026 10h00_temporealjogo", "velho");
        Arquivo.SalvarArquivoInterno(context, "02-01-2026 10h00_temporealjogo", "novo");
        Arquivo.SalvarArquivoInterno(context, "outro", "fica");
        // Both files are written moments apart, so setting the first file's modification time back
        // to 1000 ms makes the second one the newest regardless of write timing.
        new File(context.getFilesDir(), "01-01-2026 10h00_temporealjogo").setLastModified(1000);
        assertEquals("02-01-2026 10h00_temporealjogo", Arquivo.getNomeUltimoArquivoInterno(context, "_temporealjogo"));
        assertEquals("novo", Arquivo.LerArquivoInterno(context, "02-01-2026 10h00_temporealjogo"));

        // With false, every file carrying the suffix goes while "outro" stays; with true, the
        // named file goes.
        Arquivo.ApagarArquivoInterno(context, "_temporealjogo", false);
        assertEquals("", Arquivo.getNomeUltimoArquivoInterno(context, "_temporealjogo"));
        assertEquals("fica", Arquivo.LerArquivoInterno(context, "outro"));
        Arquivo.ApagarArquivoInterno(context, "outro", true);
        assertEquals("", Arquivo.LerArquivoInterno(context, "outro"));
    }
}
