package ralsalin.generico.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The app's preferences and its files in internal storage.
 */
public class Arquivo {

    private static final String TAG = "Arquivo";
    private static final String PREFERENCIAS = "preferencias";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCIAS, Context.MODE_PRIVATE);
    }

    /**
     * Reads a preference as the type of the default given: String, Integer, Long or Boolean.
     */
    public static Object obterPreference(Context context, String chave, Object padrao) {
        SharedPreferences pref = getPreferences(context);
        if (padrao instanceof Integer) return pref.getInt(chave, (Integer) padrao);
        if (padrao instanceof Long) return pref.getLong(chave, (Long) padrao);
        if (padrao instanceof Boolean) return pref.getBoolean(chave, (Boolean) padrao);
        return pref.getString(chave, (String) padrao);
    }

    /**
     * Writes a preference as the type of the value given: String, Integer, Long or Boolean.
     */
    public static void gravarPreference(Context context, String chave, Object valor) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        if (valor instanceof Integer) editor.putInt(chave, (Integer) valor);
        else if (valor instanceof Long) editor.putLong(chave, (Long) valor);
        else if (valor instanceof Boolean) editor.putBoolean(chave, (Boolean) valor);
        else editor.putString(chave, (String) valor);
        editor.apply();
    }

    public static void SalvarArquivoInterno(Context context, String nome, String conteudo) {
        try (FileOutputStream out = context.openFileOutput(nome, Context.MODE_PRIVATE)) {
            out.write(conteudo.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.e(TAG, "Falha ao salvar " + nome, e);
        }
    }

    /**
     * Returns "" when the file is absent or cannot be read.
     */
    public static String LerArquivoInterno(Context context, String nome) {
        File arquivo = new File(context.getFilesDir(), nome);
        if (!arquivo.exists()) return "";
        try (FileInputStream in = new FileInputStream(arquivo)) {
            byte[] dados = new byte[(int) arquivo.length()];
            int lidos = 0;
            while (lidos < dados.length) {
                int n = in.read(dados, lidos, dados.length - lidos);
                if (n < 0) break;
                lidos += n;
            }
            return new String(dados, 0, lidos, StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e(TAG, "Falha ao ler " + nome, e);
            return "";
        }
    }

    /**
     * Deletes the file of exactly that name, or, when nomeExato is false, every file whose name
     * ends with it.
     */
    public static void ApagarArquivoInterno(Context context, String nome, boolean nomeExato) {
        File[] arquivos = context.getFilesDir().listFiles();
        if (arquivos == null) return;
        for (File arquivo : arquivos) {
            if (nomeExato ? arquivo.getName().equals(nome) : arquivo.getName().endsWith(nome)) {
                arquivo.delete();
            }
        }
    }

    /**
     * The name of the newest file whose name ends with the suffix given, "" when there is none.
     */
    public static String getNomeUltimoArquivoInterno(Context context, String sufixo) {
        String nome = "";
        long ultimo = Long.MIN_VALUE;
        File[] arquivos = context.getFilesDir().listFiles();
        if (arquivos == null) return nome;
        for (File arquivo : arquivos) {
            if (arquivo.getName().endsWith(sufixo) && arquivo.lastModified() > ultimo) {
                ultimo = arquivo.lastModified();
                nome = arquivo.getName();
            }
        }
        return nome;
    }
}
