package com.mycompany.bellemobilea;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.database.hf.WDBaseHF;

import java.io.File;

/**
 * STAND-IN for the salon's server, which is not part of this project. Started on the app's own
 * database, it does for real the two jobs the app asks of the server through its request files:
 * <ul>
 * <li>a row added to SisTrigger_ManutencaoClientes with Operacao "I" copies that client (CodCli,
 * NomCli) from MobCadCli into MobCadCli2, and the row is marked processed, with ResultadoOK telling
 * whether the client was there, inside the insert itself (a temporary SQLite trigger): the app reads
 * the answer right after adding the row;</li>
 * <li>a row added to SisTrigger_ExcluirArquivoServidor is picked up by a polling thread, which deletes
 * the named file from this server's folder and writes ResultadoOK with whether it did.</li>
 * </ul>
 */
public final class ServidorSalao {

	private final SQLiteDatabase base;
	private final File pasta;
	private final Thread sondagem;
	private volatile boolean ativo = true;

	private ServidorSalao( File pPasta ) {
		base = WDBaseHF.getBase();
		pasta = pPasta;
		base.execSQL( "CREATE TEMP TRIGGER IF NOT EXISTS ServidorManutencaoClientes AFTER INSERT ON SisTrigger_ManutencaoClientes WHEN NEW.Operacao = 'I' BEGIN"
				+ " INSERT INTO MobCadCli2 (CodCli, NomCli) SELECT CODCLI, NOMCLI FROM MobCadCli WHERE CODCLI = NEW.CodCli"
				+ " AND NOT EXISTS (SELECT 1 FROM MobCadCli2 WHERE CodCli = NEW.CodCli);"
				+ " UPDATE SisTrigger_ManutencaoClientes SET ProcessadoTrigger = 1, ResultadoOK = EXISTS (SELECT 1 FROM MobCadCli WHERE CODCLI = NEW.CodCli)"
				+ " WHERE IdManutencaoClientes = NEW.IdManutencaoClientes; END" );
		sondagem = new Thread( this::sondar , "ServidorSalao" );
		sondagem.start();
	}

	/**
	 * Starts the server on the app's database (the app's project must be set up), serving the files of
	 * pPasta.
	 */
	public static ServidorSalao iniciar( File pPasta ) {
		return new ServidorSalao( pPasta );
	}

	private void sondar() {
		while ( ativo ) {
			Cursor pedidos = base.rawQuery( "SELECT IdExcluirArquivoServidor, Arquivo FROM SisTrigger_ExcluirArquivoServidor WHERE ProcessadoTrigger = 0" , null );
			while ( pedidos.moveToNext() ) {
				boolean excluido = new File( pasta , new File( pedidos.getString( 1 ) ).getName() ).delete();
				base.execSQL( "UPDATE SisTrigger_ExcluirArquivoServidor SET ProcessadoTrigger = 1, ResultadoOK = ? WHERE IdExcluirArquivoServidor = ?" , new Object[]{ excluido ? 1 : 0 , pedidos.getLong( 0 ) } );
			}
			pedidos.close();
			try {
				Thread.sleep( 50 );
			} catch ( InterruptedException e ) {
				return;
			}
		}
	}

	public void parar() throws InterruptedException {
		ativo = false;
		sondagem.interrupt();
		sondagem.join();
	}
}
